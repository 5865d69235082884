/*
 * Hosts the app's screens: it inflates the main layout, makes its toolbar the action bar and ties
 * the bottom navigation bar to the nav host, so tapping an item switches screens through the
 * navigation graph.
 */
package com.melvevel.cryptoledgerkotlin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.melvevel.cryptoledgerkotlin.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // toolbar as action bar, bottom nav joined to the nav host.
        setSupportActionBar(binding.toolbar)
        binding.bottomNav.setupWithNavController(findNavController(R.id.nav_host_fragment))
    }
}
