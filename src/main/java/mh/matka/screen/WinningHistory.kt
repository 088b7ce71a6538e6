/*
 * Inflates the winning-history layout through view binding, hides the action bar and closes the
 * screen when its back button is tapped.
 */
package mh.matka.screen

import android.os.Bundle
import mh.matka.databinding.ActivityWinningHistoryBinding

class WinningHistory : BaseActivity() {

    private lateinit var binding: ActivityWinningHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinningHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.backBt.setOnClickListener { finish() }
    }
}
