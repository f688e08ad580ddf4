/*
 * Shows a single about screen and, on each resume, asks the host activity to set the toolbar title
 * to the about-us string and show the back icon. The host is stored in onAttach and cleared in
 * onDetach. Any context that is not a GlobalCommunicateListener fails with a RuntimeException.
 * Once the fragment is detached, the safe calls in onResume do nothing.
 */
package gal.xunta.parciu.ui.about

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import gal.xunta.parciu.R
import gal.xunta.parciu.databinding.FragmentInfoBinding
import gal.xunta.parciu.ui.commons.GlobalCommunicateListener

class AboutFragment : Fragment() {

    private lateinit var binding: FragmentInfoBinding
    private var listener: GlobalCommunicateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInfoBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen restores the title and the
        // back icon.
        listener?.onSetToolbarTitle(getString(R.string.about_us))
        listener?.onShowBackIcon(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is GlobalCommunicateListener) {
            throw RuntimeException("$context must implement GlobalCommunicateListener")
        }
        listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

}
