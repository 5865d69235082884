/*
 * Shows the splash layout, then at once starts MainActivity and finishes itself, so pressing back
 * on the main screen does not return to the splash.
 */
package com.melvevel.cryptoledgerkotlin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvevel.cryptoledgerkotlin.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)

        // open main activity and close splash screen.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
