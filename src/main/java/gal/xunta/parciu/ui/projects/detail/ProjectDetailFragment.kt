/*
 * Shows the details of one project and lets the user pick one of its ambits to open on a map. The
 * view model is built by an inline factory that wires the Retrofit data sources into a repository
 * and the GetDetailedProject use case, with the project id from the navigation arguments and the
 * language code from preferences. The view then observes the view model's LiveData for loading
 * state, auth redirects, loaded details and map navigation, and reports to the host activity. The
 * host must implement GlobalCommunicateListener, which is checked in onAttach and released in
 * onDetach.
 */
package gal.xunta.parciu.ui.projects.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import gal.xunta.parciu.data.api.auth.AuthTokenRetrofitDataSource
import gal.xunta.parciu.data.api.detailedProjects.DetailedProjectRetrofitDataSource
import gal.xunta.parciu.data.repository.DetailedProjectRepository
import gal.xunta.parciu.data.utils.PreferenceUtils
import gal.xunta.parciu.databinding.FragmentProjectDetailsBinding
import gal.xunta.parciu.domain.Ambit
import gal.xunta.parciu.domain.usescases.GetDetailedProject
import gal.xunta.parciu.ui.commons.Event
import gal.xunta.parciu.ui.commons.GlobalCommunicateListener
import gal.xunta.parciu.ui.commons.bindUrlFromName

class ProjectDetailFragment : Fragment() {

    private lateinit var viewModel: ProjectDetailViewModel
    private lateinit var binding: FragmentProjectDetailsBinding
    private val args: ProjectDetailFragmentArgs by navArgs()
    private var listener: GlobalCommunicateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = FragmentProjectDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each call builds the whole data chain anew and returns a ProjectDetailViewModel whatever
        // modelClass asks for, so this factory is only used for that class below.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val detailedProjectDataSource = DetailedProjectRetrofitDataSource()
                val tokenDataSource = AuthTokenRetrofitDataSource()
                val detailedProjectRepository = DetailedProjectRepository(
                    detailedProjectDataSource,
                    tokenDataSource
                )
                val getDetailedProject = GetDetailedProject(detailedProjectRepository)
                // Id and language are read once, when the view model is created; the provider
                // keeps that instance for the fragment, so a recreated view reuses the same id and
                // language.
                return ProjectDetailViewModel(
                    getDetailedProject,
                    args.project.id,
                    PreferenceUtils.getLanguage(requireContext()).code
                ) as T
            }
        }

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ProjectDetailViewModel::class.java)

        // Without a lifecycle owner the layout bound to vm would not observe its LiveData and
        // would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        // A row click only informs the view model; navigation happens later through navigateToMap.
        binding.rvAmbits.adapter = AmbitsRecyclerAdapter { ambit ->
            viewModel.selectAmbit(ambit)
        }

        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            listener?.onShowLoad(isLoading)
        })

        viewModel.goToAuth.observe(viewLifecycleOwner, {
            // Acts only when getContentIfNotHandled yields content, so an event already consumed
            // is not replayed when the view is recreated.
            it.getContentIfNotHandled()?.let {
                listener?.goToAuthActivity()
            }
        })

        viewModel.projectDetails.observe(viewLifecycleOwner, { project ->
            binding.ivProject.bindUrlFromName(project.id, project.coverPhoto, context)
            listener?.onSetToolbarTitle(project.title)
        })

        viewModel.navigateToMap.observe(viewLifecycleOwner, { event: Event<Ambit> ->
            event.getContentIfNotHandled()?.let { ambit ->
                val projectAction =
                    ProjectDetailFragmentDirections.actionProjectDetailsFragmentToMapFragment(
                        project = args.project,
                        ambit = ambit
                    )
                // The map gets the project passed into this screen, not the details loaded by the
                // view model.
                findNavController().navigate(projectAction)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without the listener fails at once with a RuntimeException.
        listener = if (context is GlobalCommunicateListener) context
        else {throw RuntimeException("$context must implement GlobalCommunicateListener")}
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another destination shows the menu and back
        // icon again.
        listener?.onShowMenu(true)
        listener?.onShowBackIcon(true)
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment holding the activity, and the ?. calls become
        // no-ops.
        listener = null
    }
}
