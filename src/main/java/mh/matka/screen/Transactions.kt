/*
 * Sets this screen's title from the shared companion field screenType, which other code sets
 * before starting it: "depositehistory" gives the deposit-history title, and any other value the
 * transactions title. The back button closes the screen.
 */
package mh.matka.screen

import android.os.Bundle
import mh.matka.R
import mh.matka.databinding.ActivityTransactionsBinding

class Transactions : BaseActivity() {

    companion object {
        /** Which list to show; Funds sets "depositehistory" before it starts this screen. */
        var screenType = ""
    }

    private lateinit var binding: ActivityTransactionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The field is read only here in onCreate and nothing in this class resets it, so later
        // launches keep the last value set.
        binding.titleTv.setText(
            if (screenType == "depositehistory") R.string.deposit_history else R.string.transactions
        )
        binding.backBt.setOnClickListener { finish() }
    }
}
