/*
 * Shows the stored wallet balance and sends the user from a set of cards to deposit, withdraw and
 * history screens. Each click handler only starts another activity or closes this one; the only
 * data handed on is the screen type set on Transactions. The balance is read again from
 * preferences in onResume, so it refreshes whenever this screen comes back to the front.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import mh.matka.Common
import mh.matka.databinding.ActivityFundsBinding

class Funds : BaseActivity() {
    private lateinit var binding: ActivityFundsBinding
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.backBt.setOnClickListener {
            finish()
        }

        binding.cardAddFund.setOnClickListener {
            startActivity(Intent(this, DepositeFund::class.java))
        }

        binding.cardWithdrawFund.setOnClickListener {
            startActivity(Intent(this, WithdrawFund::class.java))
        }

        binding.carddepositeHistory.setOnClickListener {
            // screenType is a shared field on Transactions, so it is assigned before
            // startActivity; the deposit-history card is the only one here that sets it.
            Transactions.screenType = "depositehistory"
            startActivity(Intent(this, Transactions::class.java))
        }

        binding.cardWithdrawHistory.setOnClickListener {
            startActivity(Intent(this, WithdrawRequests::class.java))
        }

        binding.layWallet.setOnClickListener {
            startActivity(Intent(this, WithdrawFund::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to "0" both when the key is absent and when null comes back, so the text view
        // never gets null.
        val walletValue = cmn.preference.getString("wallet", "0") ?: "0"
        binding.walletBalance.text = walletValue
    }

}
