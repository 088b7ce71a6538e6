/*
 * Shows a hub screen that opens bid history, winning history or the deposit screen, and displays
 * the stored wallet balance. The balance is read in onResume rather than onCreate, so it is
 * refreshed each time the user comes back, for instance after a deposit.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import mh.matka.Common
import mh.matka.databinding.ActivityMyBidsBinding

class MyBids : BaseActivity() {

    private lateinit var binding: ActivityMyBidsBinding
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityMyBidsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cmn = Common(this)
        setupClickListeners()
    }



    private fun setupClickListeners() {
        binding.backBt.setOnClickListener {
            finish()
        }

        binding.bidHistory.setOnClickListener {
           startActivity(Intent(this,BidHistory::class.java))
        }

        binding.winningHistory.setOnClickListener {
            startActivity(Intent(this,WinningHistory::class.java))

        }


        binding.layWallet.setOnClickListener {
            val intent = Intent(this, DepositeFund::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to "0" when the preference object is null or the lookup yields null.
        val walletBalance =
            cmn.preference?.getString("wallet", "0") ?: "0"
        binding.walletBalance.text = walletBalance
    }
}
