/*
 * Tests the home screen and its market rows with the server from WithStandIn running. The helper
 * home() seeds the wallet, a start time and the global status, then builds MainActivity, whose
 * market list arrives asynchronously. Other tests build MarketAdepter directly on fixed
 * MarketModel rows with home as its context. They check each row's open or closed status, what
 * tapping the icon, the row or the chart does, and that rebinding a recycled holder replaces its
 * listeners.
 */
package mh.matka

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.adepters.MarketAdepter
import mh.matka.models.MarketModel
import mh.matka.screen.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home screen and its market rows, with the stand-in's markets. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : WithStandIn() {

    /**
     * status is the global market switch. With "0", even a market whose own status is "1" shows as
     * closed, as the last test checks. The start time of "12:00 AM" is the window start the row
     * tests reason from.
     */
    private fun home(status: String): MainActivity {
        prefs().edit().putString("wallet", "750").putString("start_time", "12:00 AM")
            .putString("status", status).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsTheWalletAndTheServersMarketsAndOpensFundsAndMyBids() {
        val home = home("1")
        assertEquals("750", text(home.window.decorView, R.id.tvBalance))
        val list = home.findViewById<RecyclerView>(R.id.rvMarkets)
        // The markets come from the server through Volley, whose reply is handled on the main
        // looper, so the looper is run until three rows are in the adapter.
        waitUntil { list.adapter?.itemCount == 3 }
        // A RecyclerView creates and binds its row views only during layout, so it is measured and
        // laid out by hand. At 4000 px tall, the third row is also laid out for getChildAt(2).
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        val first = list.getChildAt(0)
        val shown = listOf(R.id.marketName, R.id.marketId, R.id.tvTime, R.id.tvTime2).map { text(first, it) }
        assertEquals(listOf("Morning Star", "123-64-590", "Open: 10:00 AM", "Close: 11:00 AM"), shown)
        assertEquals("Night Market", text(list.getChildAt(2), R.id.marketName))

        // The same home activity is reused for both buttons, because each nextStartedActivity call
        // removes the intent it returns.
        for ((control, screen) in listOf(R.id.btFunds to Funds::class.java, R.id.btMyBids to MyBids::class.java)) {
            click(home, control)
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun marketRowsFollowTheTimeWindowAndTheStatuses() {
        val home = home("1")
        val parent = home.findViewById<RecyclerView>(R.id.rvMarkets)
        // Start 12:00 AM: closing at 11:59 PM is open all day; closing at 12:00 AM never is.
        val adapter = MarketAdepter(mutableListOf(
            MarketModel("Open One", "10:00 AM", "11:59 PM", "1", "123", "6", "4", "590"),
            MarketModel("Past Close", "10:00 AM", "12:00 AM", "1", "111", "3", "5", "555"),
            MarketModel("Held", "10:00 AM", "11:59 PM", "0", "222", "6", "7", "999")
        ), home)
        // The rows are created with rvMarkets as their parent but never attached, and each one is
        // bound to its position directly. Fields one to three are the name and the open and close
        // times, and field four is the market's own status. "Held" is inside the window but has
        // status "0", so it shows as closed.
        val rows = (0 until 3).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        assertEquals(listOf("Market Open", "Market Closed", "Market Closed"), rows.map { text(it, R.id.marketStatus) })

        // Only an open row's icon starts GameTypes, passing the market name and its open and close
        // times as extras.
        rows[0].findViewById<View>(R.id.marketIcon).performClick()
        val play = shadowOf(home).nextStartedActivity
        assertEquals(GameTypes::class.java.name, play.component!!.className)
        assertEquals(listOf("Open One", "10:00 AM", "11:59 PM"),
            listOf("games_name", "open_time", "close_time").map { play.getStringExtra(it) })

        // Tapping a closed row shows a dialog with the market's name and its open time. Each
        // dialog is closed with btClose before the next row is tapped, so getLatestDialog returns
        // the new one.
        for (row in rows.drop(1)) {
            row.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(text(row, R.id.marketName), dialog.findViewById<TextView>(R.id.marketName).text.toString())
            assertEquals("10:00 AM", dialog.findViewById<TextView>(R.id.openResultTime).text.toString())
            dialog.findViewById<View>(R.id.btClose).performClick()
        }

        // The chart link works on a closed row too; Charts, built from that intent, shows the
        // market name in the first view of its content.
        rows[1].findViewById<View>(R.id.ll_chart).performClick()
        val chart = shadowOf(home).nextStartedActivity
        assertEquals(Charts::class.java.name, chart.component!!.className)
        val charts = Robolectric.buildActivity(Charts::class.java, chart).setup().get()
        assertEquals("Past Close", (charts.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
    }

    @Test
    fun aRecycledRowKeepsOnlyTheTapsOfItsNewMarket() {
        val home = home("1")
        val adapter = MarketAdepter(mutableListOf(
            MarketModel("Open One", "10:00 AM", "11:59 PM", "1", "123", "6", "4", "590"),
            MarketModel("Held", "10:00 AM", "11:59 PM", "0", "222", "6", "7", "999")
        ), home)
        val holder = adapter.onCreateViewHolder(home.findViewById(R.id.rvMarkets), 0)
        adapter.onBindViewHolder(holder, 0)
        // The holder is bound first to the open market and then to "Held". If the open market's
        // icon listener stayed on the holder, the click below would start GameTypes.
        adapter.onBindViewHolder(holder, 1)
        holder.marketIcon.performClick()
        assertNull(shadowOf(home).nextStartedActivity)
        // Rebinding to the open market must drop the closed-market row click, so no dialog
        // appears.
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun withAllMarketsClosedATapShowsTheStatusNotice() {
        // With the global status "0", the row is closed despite its own status "1" and a window
        // that is still open.
        val home = home("0")
        val parent = home.findViewById<RecyclerView>(R.id.rvMarkets)
        val adapter = MarketAdepter(mutableListOf(
            MarketModel("Open One", "10:00 AM", "11:59 PM", "1", "123", "6", "4", "590")), home)
        val row = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        assertEquals("Market Closed", text(row, R.id.marketStatus))
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The notice has no marketName view, unlike the per-market dialog, so it is a different
        // layout.
        assertNull(dialog.findViewById<View>(R.id.marketName))
        dialog.findViewById<View>(R.id.btClose).performClick()
    }
}
