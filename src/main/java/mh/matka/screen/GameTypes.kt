package mh.matka.screen

import android.os.Bundle
import android.widget.TextView
import mh.matka.R

/** The games of one open market, with the name and times that MarketAdepter hands on. */
class GameTypes : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.game_types)
        // A missing extra reads as null and is shown as the word "null".
        val details = listOf(
            intent.getStringExtra("games_name"),
            getString(R.string.open1) + intent.getStringExtra("open_time"),
            getString(R.string.close1) + intent.getStringExtra("close_time")
        )
        // One item per line: the name, then the open and close labels, each followed by its time,
        // e.g. "10:00 AM".
        setContentView(TextView(this).apply { text = details.joinToString("\n") })
    }
}
