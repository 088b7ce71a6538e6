/*
 * Robolectric checks that need no server. They cover four things: every generated view binding
 * inflates, the launcher entry resolves to the phone-number screen, Funds and MyBids show the
 * wallet from the "sara777" preferences and start the expected screen for each card, and a chosen
 * language is saved and applied to the restarted home screen. The Funds check also depends on a
 * side effect: clicking the deposit-history card is what leaves Transactions.screenType at
 * "depositehistory", so the title check must come after the clicks.
 */
package mh.matka

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import mh.matka.databinding.*
import mh.matka.screen.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(app)
        val bindings = listOf(
            ActivityStarlineBidHistoryBinding::class.java, ActivityStarlineBinding::class.java,
            ActivityTransactionsBinding::class.java, ActivityWinningHistoryBinding::class.java,
            ActivityWithdrawFundBinding::class.java, CloseDialogBinding::class.java,
            CustomToolbarBinding::class.java, ActivityFundsBinding::class.java,
            ActivityMyBidsBinding::class.java, ActivityLoginBinding::class.java,
            ActivityRegisterBinding::class.java, ActivityPhoneVerifyBinding::class.java,
            ActivityMainBinding::class.java
        )
        for (type in bindings) {
            // Each binding class has a static inflate(LayoutInflater), so it is called by
            // reflection with a null receiver; a layout that cannot inflate throws here and fails
            // the test.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(type.simpleName, (binding as ViewBinding).root)
        }
    }

    @Test
    fun launcherOpensThePhoneNumberScreen() {
        // The package manager resolves the manifest's MAIN/LAUNCHER activity; the !! fails the
        // test if there is none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and are filled before the assertions.
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        assertEquals(PhoneVerifyActivity::class.java, activity.javaClass)
        assertEquals("Mobile number", activity.findViewById<TextView>(R.id.etMobile).hint.toString())
    }

    @Test
    fun fundsAndMyBidsShowTheWalletAndOpenTheirScreens() {
        // commit() writes synchronously, so the balance is already stored when each screen reads
        // it while it is built.
        app.getSharedPreferences("sara777", 0).edit().putString("wallet", "750").commit()
        val cases = listOf(
            Funds::class.java to mapOf(
                R.id.cardAddFund to DepositeFund::class.java,
                R.id.cardWithdrawFund to WithdrawFund::class.java,
                R.id.carddepositeHistory to Transactions::class.java,
                R.id.cardWithdrawHistory to WithdrawRequests::class.java,
                R.id.layWallet to WithdrawFund::class.java
            ),
            MyBids::class.java to mapOf(
                R.id.bidHistory to BidHistory::class.java,
                R.id.winningHistory to WinningHistory::class.java,
                R.id.layWallet to DepositeFund::class.java
            )
        )
        for ((screen, cards) in cases) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            assertEquals("750", activity.findViewById<TextView>(R.id.walletBalance).text.toString())
            // nextStartedActivity removes the intent it returns, so each card is matched only
            // against the screen its own click started. A click that starts nothing gives null and
            // fails at the !!.
            for ((card, next) in cards) {
                activity.findViewById<View>(card).performClick()
                assertEquals(next.name, shadowOf(activity).nextStartedActivity.component!!.className)
            }
        }
        // Only the earlier click on carddepositeHistory in Funds sets this value, so this check
        // and the title below depend on the loop having run.
        assertEquals("depositehistory", Transactions.screenType)
        val transactions = Robolectric.buildActivity(Transactions::class.java).setup().get()
        assertEquals("Deposit History", transactions.findViewById<TextView>(R.id.titleTv).text.toString())
    }

    @Test
    fun chosenLanguageIsSavedAndTheRestartedHomeScreenRunsInIt() {
        val activity = Robolectric.buildActivity(LanguageSelectionActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.language_list)
        // Clicks position 1, the second row; the test expects that row to stand for the "hi"
        // language code.
        list.performItemClick(list.getChildAt(1), 1, 1)
        assertEquals("hi", app.getSharedPreferences("settings", 0).getString("language", null))
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // As after a restart of the app, the system's language is English again: only the saved
        // choice may carry the language into the new screen.
        Locale.setDefault(Locale.ENGLISH)
        RuntimeEnvironment.setQualifiers("en")
        val home = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The new activity's first locale must be Hindi even though the default and the qualifiers
        // were reset to English, so the saved preference alone must set it.
        assertEquals("hi", home.resources.configuration.locales[0].language)
    }
}
