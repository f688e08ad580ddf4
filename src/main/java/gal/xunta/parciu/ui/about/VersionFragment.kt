/*
 * Inflates the version layout for the third about page. It has no state or behaviour beyond
 * creating its view.
 */
package gal.xunta.parciu.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import gal.xunta.parciu.databinding.FragmentVersionBinding

class VersionFragment : Fragment() {

    private lateinit var binding: FragmentVersionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVersionBinding.inflate(inflater)

        return binding.root
    }

}
