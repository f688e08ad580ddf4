/*
 * Shows the contact page and turns view-model events into a phone call or an email. The phone
 * number comes from the contact_phone string resource and the address from contact_email.
 */
package gal.xunta.parciu.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gal.xunta.parciu.R
import gal.xunta.parciu.databinding.FragmentContactBinding
import gal.xunta.parciu.ui.commons.callPhone
import gal.xunta.parciu.ui.commons.sendEmail

class ContactFragment : Fragment() {

    private lateinit var binding: FragmentContactBinding
    private lateinit var viewModel: ContactViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inline factory builds a plain ContactViewModel, and the provider keeps one instance
        // for this fragment, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ContactViewModel() as T
            }
        }).get(ContactViewModel::class.java)

        binding.vm = viewModel
        // This lets data binding observe the view model's LiveData, tied to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.callPhone.observe(viewLifecycleOwner, Observer {
            // The action runs only when contentIfNotHandled yields a non-null value; the Boolean
            // it carries is not used.
            it.contentIfNotHandled?.let {
                callPhone(phone = getString(R.string.contact_phone))
            }
        })

        viewModel.sendEmail.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                sendEmail(email = getString(R.string.contact_email))
            }
        })
    }
}
