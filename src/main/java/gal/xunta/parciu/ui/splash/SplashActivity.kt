/*
 * Shows the splash layout while SplashViewModel decides where the user goes, then opens either the
 * auth screen or the main screen and closes itself. onCreate inflates the binding, builds the view
 * model through a hand-written factory, and observes its two navigation streams. Each stream leads
 * to a private method that starts the target activity in a fresh task and finishes the splash.
 */
package gal.xunta.parciu.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gal.xunta.parciu.data.api.auth.AuthTokenRetrofitDataSource
import gal.xunta.parciu.data.repository.AuthTokenRepository
import gal.xunta.parciu.databinding.ActivitySplashBinding
import gal.xunta.parciu.domain.usescases.RefreshAuthToken
import gal.xunta.parciu.ui.BaseActivity
import gal.xunta.parciu.ui.MainActivity
import gal.xunta.parciu.ui.auth.AuthActivity

class SplashActivity : BaseActivity() {

    private lateinit var viewModel: SplashViewModel

    lateinit var binding: ActivitySplashBinding

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A custom factory is needed because SplashViewModel takes a constructor argument.
        // ViewModelProvider calls create only when no instance exists yet for this activity, so
        // the RefreshAuthToken, repository and Retrofit data source chain is built once per view
        // model.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because create ignores modelClass and always returns a
                // SplashViewModel.
                @Suppress("UNCHECKED_CAST")
                return SplashViewModel(
                    RefreshAuthToken(
                        authTokenRepository = AuthTokenRepository(AuthTokenRetrofitDataSource())
                    )
                ) as T
            }
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        // Each event is consumed only once
        viewModel.navigationToAuth.observe(this, Observer { event ->
            if (event.getContentIfNotHandled() != null) {
                goToAuthActivity()
            }
        })
        viewModel.navigationToMain.observe(this, Observer { event ->
            if (event.getContentIfNotHandled() != null) {
                goToMainActivity()
            }
        })
    }
    //endregion

    //region Private fun
    private fun goToAuthActivity() {
        startActivity(Intent(this, AuthActivity::class.java).apply {
            // CLEAR_TASK combined with NEW_TASK empties the back stack, so pressing Back on the
            // auth screen cannot return to the splash.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            // Same flags as the auth route, so the main screen becomes the root of a new task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }
    //endregion
}
