/*
 * Hosts the main navigation container and toolbar, and drives both from a MainViewModel. Fragments
 * reach the activity through GlobalCommunicateListener, and each callback only writes to the view
 * model. LiveData observers registered in onCreate then update the loading overlay, toolbar title,
 * back icon and menu, or navigate. Toolbar clicks flow the other way, into the view model, whose
 * Event values trigger navigation. onCreate must bind the layout and create viewModel before any
 * callback arrives, since both are lateinit.
 */
package gal.xunta.parciu.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import gal.xunta.parciu.R
import gal.xunta.parciu.databinding.ActivityMainBinding
import gal.xunta.parciu.ui.auth.AuthActivity
import gal.xunta.parciu.ui.commons.GlobalCommunicateListener

class MainActivity : BaseActivity(), GlobalCommunicateListener {

    lateinit var viewModel: MainViewModel
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory ignores modelClass and always builds a MainViewModel, which the unchecked
        // cast to T relies on.
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MainViewModel() as T
                }
            })
                .get(MainViewModel::class.java)

        binding.vm = viewModel

        viewModel.loading.observe(this) {
            binding.rlLoadingOverlay.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.navigateBack.observe(this) {
            // Navigation runs only when contentIfNotHandled yields non-null content.
            it.contentIfNotHandled?.let {
                findNavController(R.id.main_container).popBackStack()
            }
        }

        viewModel.navigateToPreferences.observe(this) {
            it.contentIfNotHandled?.let {
                findNavController(R.id.main_container).navigate(R.id.preferencesFragment)
            }
        }

        viewModel.showMenu.observe(this) {
            // Clearing first means a repeated true does not inflate the menu items twice, and
            // false leaves the menu empty.
            binding.toolbar.menu.clear()
            if(it == true) {
                binding.toolbar.inflateMenu(R.menu.main_menu)
            }
        }

        viewModel.showBackIcon.observe(this) {
            if (it == true) {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_back)
                binding.toolbar.setNavigationContentDescription(R.string.back)
            } else {
                binding.toolbar.navigationIcon = null
            }
        }

        viewModel.toolbarTitle.observe(this) {
            binding.toolbar.title = it
        }

        // Any menu item opens preferences, because the clicked item is not checked.
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.goToPreferences()
            true
        }

        binding.toolbar.setNavigationOnClickListener() {
            viewModel.goBack()
        }
    }

    override fun onShowLoad(show: Boolean) {
        viewModel.setLoading(show)
    }

    override fun onSetToolbarTitle(title:String?) {
        viewModel.setToolbarTitle(title)
    }

    override fun onShowBackIcon(show:Boolean) {
        viewModel.setShowBackIcon(show)
    }

    override fun onShowMenu(show: Boolean) {
        viewModel.setShowMenu(show)
    }

    override fun goToAuthActivity() {
        val intent = Intent(this, AuthActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops this task so AuthActivity starts as the only activity,
        // and finish closes this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
