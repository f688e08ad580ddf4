/*
 * Shows the projects list screen. It builds its view model through a hand-written factory that
 * wires the projects use case to Retrofit data sources and the saved language code, and it binds
 * that view model to the layout. It then turns the view model outputs into host-activity calls, a
 * header image, and navigation to a project's details. The host activity must implement
 * GlobalCommunicateListener; it is stored in onAttach and released in onDetach, and every call to
 * it goes through a safe call.
 */
package gal.xunta.parciu.ui.projects.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import gal.xunta.parciu.data.api.auth.AuthTokenRetrofitDataSource
import gal.xunta.parciu.data.api.projects.ProjectsRetrofitDataSource
import gal.xunta.parciu.data.repository.ProjectsRepository
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.databinding.FragmentProjectsBinding
import gal.xunta.parciu.domain.usescases.GetProjects
import gal.xunta.parciu.ui.commons.GlobalCommunicateListener
import gal.xunta.parciu.ui.commons.bindUrlFromName

class ProjectsFragment : Fragment() {

    private var listener: GlobalCommunicateListener? = null
    private lateinit var binding: FragmentProjectsBinding
    private lateinit var viewModel: ProjectsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = FragmentProjectsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory ignores modelClass and always returns a ProjectsViewModel. ViewModelProvider
        // calls it only when no instance is already stored for this fragment, so the repository
        // graph is built once per view model rather than on each view creation.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                val getProjects = GetProjects(
                    ProjectsRepository(
                        ProjectsRetrofitDataSource(),
                        AuthTokenRetrofitDataSource()
                    )
                )
                // The language is read inside create, so it is fixed when the view model is made;
                // a later language change reaches it only through a new view model.
                val lang = PreferenceUtils.getLanguage(requireContext()).code

                @Suppress("UNCHECKED_CAST")
                return ProjectsViewModel(getProjects, lang) as U
            }
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(ProjectsViewModel::class.java)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        //Init adapter
        binding.rvProjects.adapter =
            ProjectsRecyclerAdapter(context) { viewModel.selectProject(it) }

        viewModel.isLoading.observe(viewLifecycleOwner, {
            listener?.onShowLoad(it)
        })

        viewModel.goToAuth.observe(viewLifecycleOwner, {
            // The auth screen opens only when the event still yields content through
            // contentIfNotHandled.
            if (it.contentIfNotHandled != null) {
                listener?.goToAuthActivity()
            }
        })

        viewModel.headerProject.observe(viewLifecycleOwner, {
            binding.ivProject.bindUrlFromName(it.id, it.coverPhoto, context)
        })

        viewModel.navigateToDetails.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { project ->
                findNavController().navigate(
                    ProjectsFragmentDirections.actionProjectsFragmentToProjectDetailsFragment(
                        project
                    )
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the shared toolbar to a null title, visible menu and hidden back
        // icon, replacing whatever state another screen left.
        listener?.onSetToolbarTitle(null)
        listener?.onShowMenu(true)
        listener?.onShowBackIcon(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GlobalCommunicateListener) {
            listener = context
        } else {
            // A host without the interface fails at attach time instead of leaving every later
            // listener call silently doing nothing.
            throw RuntimeException("$context must implement GlobalCommunicateListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
