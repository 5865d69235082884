/*
 * Lets the user view and store the price API key: the field is filled from the shared preference
 * "APIKey", and the button writes it back there, where the prices and ledger screens read it.
 */
package com.melvevel.cryptoledgerkotlin.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.melvevel.cryptoledgerkotlin.R
import com.melvevel.cryptoledgerkotlin.databinding.HomeFragmentBinding

class HomeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HomeFragmentBinding.inflate(inflater, container, false)

        // show the saved api key.
        val sharedPreferences = requireActivity().getSharedPreferences(
            getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        binding.etAPIKey.setText(sharedPreferences.getString("APIKey", ""))

        // save the entered api key.
        binding.btEnterKey.setOnClickListener {
            val key = binding.etAPIKey.text.toString()
            // An empty field is refused, so this screen never stores an empty key; the other
            // screens fall back to "" when no key is saved.
            if (key.isNotEmpty()) {
                sharedPreferences.edit().putString("APIKey", key).apply()
                Toast.makeText(requireContext(), "API Key saved", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(requireContext(), "Enter an API Key", Toast.LENGTH_LONG).show()
            }
        }

        return binding.root
    }
}
