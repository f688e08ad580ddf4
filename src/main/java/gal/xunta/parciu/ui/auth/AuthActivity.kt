/*
 * Runs the sign-in screen of an OAuth authorization-code flow with PKCE. Login and register clicks
 * in AuthViewModel arrive here as events, and each one opens a browser intent built from a freshly
 * generated Pkce. When the activity resumes with intent data carrying a "code" query parameter, it
 * pairs that code with the stored verifier and asks the view model to exchange them for a token. A
 * token success opens MainActivity, and an error shows a toast.
 */
package gal.xunta.parciu.ui.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gal.xunta.parciu.R
import gal.xunta.parciu.data.api.auth.AuthTokenRetrofitDataSource
import gal.xunta.parciu.data.api.auth.Pkce
import gal.xunta.parciu.data.repository.AuthTokenRepository
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.databinding.ActivityAuthBinding
import gal.xunta.parciu.domain.usescases.GetAuthToken
import gal.xunta.parciu.domain.utils.getAuthorizationUrl
import gal.xunta.parciu.domain.utils.getRegisterUrl
import gal.xunta.parciu.ui.BaseActivity
import gal.xunta.parciu.ui.MainActivity
import gal.xunta.parciu.ui.commons.NETWORK_ERROR_CODE

class AuthActivity : BaseActivity() {

    lateinit var binding: ActivityAuthBinding
    private lateinit var viewModel: AuthViewModel

    companion object {
        /**
         * Kept in the companion object, not the instance, so the verifier made before leaving for
         * the browser can still be read by whichever AuthActivity instance later gets the redirect
         * in the same process.
         */
        private var pkce: Pkce? = null

        private const val clientId = "YOUR_CLIENT_ID"
        private const val redirectUri = "exampleapp://auth.example"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // A hand-written factory is needed because AuthViewModel takes a GetAuthToken argument;
        // ViewModelProvider calls it only when this owner has no AuthViewModel yet, so the chain
        // below is built once per owner.
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AuthViewModel(GetAuthToken(AuthTokenRepository(AuthTokenRetrofitDataSource()))) as T
                }
            }).get(AuthViewModel::class.java)

        binding.vm = viewModel

        viewModel.navigationToMain.observe(this, Observer {
            // Navigation happens only when contentIfNotHandled returns non-null.
            it.contentIfNotHandled?.also {
                goToMainActivity()
            }
        })

        viewModel.navigationToLogin.observe(this, Observer {
            it.contentIfNotHandled?.also {
                // Each click makes a new Pkce and overwrites any earlier one, so only the verifier
                // from the latest login or register attempt can complete the exchange; if generate
                // returns null, no browser is opened.
                val pkce = Pkce.generate()
                AuthActivity.pkce = pkce
                pkce?.let {
                    val httpIntent = Intent(Intent.ACTION_VIEW)
                    httpIntent.data =
                        Uri.parse(
                            getAuthorizationUrl(
                                clientId,
                                redirectUri,
                                pkce
                            )
                        )
                    startActivity(httpIntent)
                }
            }
        })

        viewModel.navigationToRegister.observe(this, Observer {
            it.contentIfNotHandled?.also {
                val pkce = Pkce.generate()
                AuthActivity.pkce = pkce
                pkce?.let {
                    val httpIntent = Intent(Intent.ACTION_VIEW)
                    httpIntent.data =
                        Uri.parse(
                            getRegisterUrl(
                                clientId,
                                redirectUri,
                                pkce
                            )
                        )
                    startActivity(httpIntent)
                }
            }
        })



        viewModel.showError.observe(this) {
            it.contentIfNotHandled?.also { errorId ->
                val messageId = when (errorId) {
                    NETWORK_ERROR_CODE -> R.string.network_error_text
                    else -> R.string.generic_error_text
                }
                Toast.makeText(this, getString(messageId), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun goToMainActivity() {
        this.startActivity(Intent(this, MainActivity::class.java).apply {
            // With NEW_TASK plus CLEAR_TASK, MainActivity becomes the root of a fresh task, so
            // Back cannot return to this screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    override fun onResume() {
        super.onResume()
        // A null URI, as on a plain launch, leaves everything untouched; a URI with a code starts
        // the exchange.
        val uri: Uri? = intent.data
        uri?.let {
            it.getQueryParameter("code")?.let { authorizationCode ->
                pkce?.verifier?.let { verifier ->
                    viewModel.requestToken(authorizationCode, verifier);
                    // The verifier is single-use: a later resume carrying another code finds null
                    // and shows the timeout toast instead.
                    pkce = null
                } ?: run {
                    // no pending PKCE verifier for this authorization code
                    Toast.makeText(this, getString(R.string.pkce_timeout), Toast.LENGTH_LONG)
                        .show()
                }
                // Clearing the data stops the same code from being exchanged again on the next
                // onResume.
                intent.data = null
            } ?: run {
                // user did not login
                PreferenceUtils.saveSession(null)
            }
        }
    }
}
