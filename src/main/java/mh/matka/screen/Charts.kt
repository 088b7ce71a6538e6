package mh.matka.screen

import android.os.Bundle
import android.widget.TextView
import mh.matka.R

/** The chart of one market, named by MarketAdepter before it starts this screen. */
class Charts : BaseActivity() {

    companion object {
        /**
         * Static, so the last name set stays until the process ends; it is empty if none was set.
         */
        private var gameName = ""

        fun setGameName(name: String) {
            gameName = name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.chart)
        setContentView(TextView(this).apply { text = gameName })
    }
}
