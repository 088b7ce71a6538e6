/*
 * Sets only the withdraw-history title; this onCreate calls no setContentView itself.
 */
package mh.matka.screen

import android.os.Bundle
import mh.matka.R

class WithdrawRequests : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.withdraw_history)
    }
}
