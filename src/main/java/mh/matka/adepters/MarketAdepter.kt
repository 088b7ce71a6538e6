/*
 * Binds a list of MarketModel rows to game cards in a RecyclerView and decides, for each row,
 * whether its market reads as open or closed. onBindViewHolder reads a shared start time and a
 * global status flag from the preference store returned by Common, then compares the device clock
 * with that start time and the row's close_time. Only an open row whose game_status is "1" gets a
 * play icon that starts GameTypes. Closed rows make the whole card open one of two dialogs. Every
 * row's chart strip passes the market name to Charts and then starts that screen.
 */
package mh.matka.adepters

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import mh.matka.Common
import mh.matka.R
import mh.matka.models.MarketModel
import mh.matka.screen.Charts
import mh.matka.screen.GameTypes

class MarketAdepter(private val itemList: MutableList<MarketModel>,
                    private val context: Activity
):RecyclerView.Adapter<MarketAdepter.ViewHolder>() {

    /**
     * Looks up the card's child views once per inflated row, so rebinding only sets text, images
     * and listeners.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val marketName: TextView = itemView.findViewById(R.id.marketName)
        val marketStatus: TextView = itemView.findViewById(R.id.marketStatus)
        val marketId: TextView = itemView.findViewById(R.id.marketId)
        val marketIcon: ImageView = itemView.findViewById(R.id.marketIcon)
        val ll_chart: LinearLayout = itemView.findViewById(R.id.ll_chart)
        val tvTime : TextView = itemView.findViewById(R.id.tvTime)
        val tvTime2 : TextView = itemView.findViewById(R.id.tvTime2)



    }



    /**
     * Inflates with the parent but with attachToRoot false, so the parent's layout params apply
     * and RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_game_card, parent, false)
        return ViewHolder(itemView)

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.marketName.text = item.games_name
        holder.ll_chart.setOnClickListener {
            Charts.setGameName(item.games_name)
            context.startActivity(Intent(context, Charts::class.java))
        }
        // A recycled row drops the taps and the blink of the market it showed before.
        holder.itemView.setOnClickListener(null)
        holder.marketIcon.setOnClickListener(null)
        holder.marketStatus.clearAnimation()
        try {
            // Both times must end up shaped like "5:00 AM" for this pattern. The normalising below
            // collapses runs of whitespace and uppercases, so "5:00   pm" becomes "5:00 PM". A
            // missing preference falls back to "5:00 AM".
            val formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
            // Make sure both start_time and close_time are properly formatted
           var startTime =  Common(context).getPreference().getString("start_time", "5:00 AM")?.trim()?.replace("\\s+".toRegex(), " ")?.uppercase(Locale.ENGLISH) ?: "5:00 AM"

            // If neither AM nor PM is present, add AM as default
            if (!startTime.contains("AM") && !startTime.contains("PM")) {
                startTime = "$startTime AM"
            }

            // A null close_time counts as "11:59 PM". A value with no AM or PM marker is read as
            // morning, so "9:15" becomes "9:15 AM".
            var closeTime = item.close_time?.trim()?.replace("\\s+".toRegex(), " ")?.uppercase(Locale.ENGLISH) ?: "11:59 PM"
            if (!closeTime.contains("AM") && !closeTime.contains("PM")) {
                closeTime = "$closeTime AM"
            }

            // Parse times with formatter
            val marketStartTime = LocalTime.parse(startTime, formatter)
            val gameEndTime = LocalTime.parse(closeTime, formatter)
            // Both comparisons are strict, so at exactly the start or close minute the row shows
            // closed. Example: start 5:00 AM, close 9:30 PM, now 8:00 PM gives after-start and
            // before-close, which leads into the open branch. If the close time falls before the
            // start time, no moment passes both tests.
            val currentTime = LocalTime.now()

            // Check market status
            if (Common(context).getPreference().getString("status","") == "0") {
                // A status preference of "0" overrides the clock for every row: the row shows
                // closed and the card opens the status dialog rather than the close dialog. A
                // missing key reads as "", which does not match, so the clock then decides.
                holder.itemView.setOnClickListener { showStatusDialog(item) }
                holder.marketStatus.text = "Market Closed"
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.m3_ref_palette_error50))

                holder.marketIcon.visibility = View.VISIBLE
                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))


            }else if (currentTime.isAfter(marketStartTime) && currentTime.isBefore(gameEndTime)) {
                // Inside trading hours, a game_status of exactly "1" is the only open case. Any
                // other value shows closed with the close dialog.
                if (item.game_status=="1"){
                holder.marketStatus.text = "Market Open"
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.md_green_500))
                holder.marketIcon.visibility = View.VISIBLE
                holder.marketStatus.visibility = View.VISIBLE

                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play_game))

                // The blink keeps running on this view until the clearAnimation call at the top of
                // the next bind. Without that call, a recycled row that is now closed would keep
                // blinking.
                val animation: Animation =
                    AnimationUtils.loadAnimation(holder.itemView.context, R.anim.blink)
                holder.marketStatus.startAnimation(animation)

                // GameTypes receives the raw open_time, close_time and games_name under these
                // extra keys.
                holder.marketIcon.setOnClickListener {
                    val intent = Intent(context, GameTypes::class.java)
                    intent.putExtra("open_time", item.open_time)
                    intent.putExtra("close_time", item.close_time)
                    intent.putExtra("games_name", item.games_name)
                    context.startActivity(intent)
                }
                }else{
                    holder.itemView.setOnClickListener { showCloseDialog(item) }
                    holder.marketStatus.text = "Market Closed"
                    holder.marketStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.m3_ref_palette_error50
                        )
                    )
                    holder.marketIcon.visibility = View.VISIBLE
                    holder.marketIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_close
                        )
                    )
                }
            } else {
                // Outside trading hours the row is closed whatever its game_status is.
                holder.itemView.setOnClickListener { showCloseDialog(item) }
                holder.marketStatus.text = "Market Closed"
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.m3_ref_palette_error50))
                holder.marketIcon.visibility = View.VISIBLE
                holder.marketStatus.visibility = View.VISIBLE
                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
            }
        } catch (e: java.time.format.DateTimeParseException) {
            // A time text the pattern rejects, such as "5.00 PM", lands here. The row shows closed
            // with no card tap, since the listeners were cleared before the try.
            Log.e("TimeError", "Error parsing time: ${e.message}")
            e.printStackTrace()
            // Show error state in UI
            holder.marketStatus.text = "Market Closed"
            holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.m3_ref_palette_error50))
            holder.marketIcon.visibility = View.VISIBLE
            holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
        } catch (e: Exception) {
            // Any other failure, for example from reading preferences, gets the same closed look
            // and leaves the row untappable.
            Log.e("AppError", "Unexpected error: ${e.message}")
            e.printStackTrace()
            // Show error state in UI
            holder.marketStatus.text = "Market Closed"
            holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.m3_ref_palette_error50))
            holder.marketIcon.visibility = View.VISIBLE
            holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
        }

        // Builds the result label from open_pana, then the open and close digits joined, then
        // close_pana. Example: "123", "6", "4", "789" gives "123-64-789".
        val gameIds=item.open_pana +"-"+item.open_digit+item.close_digit+ "-"+item.close_pana
        holder.marketId.text=gameIds
        val contentOpen = SpannableString(item.open_time)
        contentOpen.setSpan(UnderlineSpan(), 0, contentOpen.length, 0)
        val contentClose = SpannableString(item.close_time)
        contentClose.setSpan(UnderlineSpan(), 0, contentClose.length, 0)
        // Each label is the open1 or close1 string resource followed by the time text.
        holder.tvTime.text=context.getString(R.string.open1)+contentOpen.toString()
        holder.tvTime2.text=context.getString(R.string.close1)+contentClose.toString()

    }






    /**
     * Parses text such as day, short English month, year, then a 12-hour time with AM or PM, into
     * epoch milliseconds. It returns 0 when parsing throws or yields null, so a caller can't tell
     * a failure from a real zero.
     */
    private fun getTimeMills(dateTime: String?): Long {
        val sdf = SimpleDateFormat(
            "dd-MMM-yyyy hh:mm a",
            Locale.ENGLISH
        )
        var mDate = 0L
        try {
            val date = sdf.parse(dateTime)
            if (date == null)
                return mDate
            else
                mDate = date.time
        } catch (e: Exception) {
        }
        return mDate
    }

    /**
     * Formats today's date as dd-MMM-yyyy in the device default locale and logs both the raw and
     * the formatted value.
     */
    private fun getCurrentDate(): String {
        val c: Date = Calendar.getInstance().getTime()
        println("DATE crntTime => $c")
        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val formattedDate = df.format(c)
        Log.d("DATE", "getCurrentDate: $formattedDate")
        return formattedDate
    }
    /**
     * Fills close_dialog with the market name and its open and close times. The transparent window
     * background lets the layout's own shape show. The dialog closes on btClose, and also through
     * the back key or an outside tap because it is cancelable.
     */
    fun showCloseDialog(item: MarketModel) {
        val builder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.close_dialog, null)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val marketName = dialogView.findViewById<TextView>(R.id.marketName)

        val openResultTime = dialogView.findViewById<TextView>(R.id.openResultTime)
        val closeResultTime = dialogView.findViewById<TextView>(R.id.closeResultTime)
        val btClose = dialogView.findViewById<TextView>(R.id.btClose)

        marketName.text = item.games_name
        openResultTime.text = item.open_time
        closeResultTime.text= item.close_time

        btClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows status_dialog with no market data bound, only a close button wired to dismiss.
     */
    fun showStatusDialog(item: MarketModel) {
        val builder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.status_dialog, null)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val btClose = dialogView.findViewById<TextView>(R.id.btClose)

        btClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The count follows itemList directly, so any change to that mutable list needs a matching
     * notify call before the view updates.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

}
