/*
 * Shows a screen titled with the bid_history string and no content view.
 */
package mh.matka.screen

import android.os.Bundle
import mh.matka.R

class BidHistory : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.bid_history)
    }
}
