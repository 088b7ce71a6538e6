/*
 * Home screen. onCreate sets up the market list and the two buttons. Each onResume shows the saved
 * wallet balance and posts a request for markets to the back-end. The JSON reply is turned into
 * MarketModel rows and handed to a new MarketAdepter, so the list is rebuilt on every return to
 * the screen. The Funds and My Bids buttons open those screens.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import mh.matka.Common
import mh.matka.adepters.MarketAdepter
import mh.matka.databinding.ActivityMainBinding
import mh.matka.models.MarketModel
import org.json.JSONException
import org.json.JSONObject

/** The home screen: the wallet, the list of markets, and the way to Funds and My Bids. */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)
        binding.rvMarkets.layoutManager = LinearLayoutManager(this)
        binding.btFunds.setOnClickListener { startActivity(Intent(this, Funds::class.java)) }
        binding.btMyBids.setOnClickListener { startActivity(Intent(this, MyBids::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // The balance comes from the "wallet" preference; with none saved it shows "0".
        binding.toolbar.tvBalance.text = cmn.preference.getString("wallet", "0")
        getMarkets()
    }

    private fun getMarkets() {
        // A new Volley queue is made on each call, so every resume builds another one.
        val queue = Volley.newRequestQueue(applicationContext)
        val postRequest = StringRequest(
            Request.Method.POST,
            Common.baseUrl + "get_markets.php",
            Response.Listener { response ->
                cmn.printLog(response)
                try {
                    val obj = JSONObject(response)
                    // Any success value other than the string "1", including a missing one, leaves
                    // the current list as it is.
                    if (obj.optString("success") == "1") {
                        val data = obj.getJSONArray("data")
                        // Fields absent from a market object become empty strings through
                        // optString rather than failing.
                        val markets = MutableList(data.length()) { i ->
                            val market = data.getJSONObject(i)
                            MarketModel(
                                market.optString("games_name"),
                                market.optString("open_time"),
                                market.optString("close_time"),
                                market.optString("game_status"),
                                market.optString("open_pana"),
                                market.optString("open_digit"),
                                market.optString("close_digit"),
                                market.optString("close_pana")
                            )
                        }
                        binding.rvMarkets.adapter = MarketAdepter(markets, this)
                    }
                } catch (e: JSONException) {
                    // A reply that is not JSON, or whose data array is missing, is only printed,
                    // and the list stays unchanged.
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                // Any Volley error, not only a lost connection, shows this toast.
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            })
        queue.add(postRequest)
    }
}
