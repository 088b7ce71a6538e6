/*
 * Drives the phone check, sign-up, login and withdraw screens against StandInServer through the
 * helpers in WithStandIn. Each test fills EditTexts, clicks a control, and then runs the main
 * looper until a toast, a stored preference or a started screen shows the outcome. The server
 * restarts for each test, so sign-ups and withdrawals do not carry over. The tests expect the
 * known number to exist with password "secret12", name "Asha Patil", wallet 5000 and user id 1.
 */
package mh.matka

import android.Manifest
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import mh.matka.screen.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Phone check, sign-up, login and withdraw, each through its screen against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServerJobsTest : WithStandIn() {
    private val known = "9876543210"

    @Test
    fun phoneCheckOpensLoginForAKnownNumberAndRegisterForANewOne() {
        // Notifications already allowed: the screen asks for nothing before the next one.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The server's answer for the number decides the next screen: the known number leads to
        // Login and a new one to Register. Either way, the next screen must show the number it was
        // passed.
        for ((number, next) in listOf(known to Login::class.java, "9000000001" to Register::class.java)) {
            val activity = Robolectric.buildActivity(PhoneVerifyActivity::class.java).setup().get()
            fill(activity, R.id.etMobile to number)
            click(activity, R.id.verifyBtn)
            val intent = nextScreen(activity)
            assertEquals(next.name, intent.component!!.className)
            val screen = Robolectric.buildActivity(next, intent).setup().get()
            assertEquals(number, screen.findViewById<EditText>(R.id.etMobile).text.toString())
        }
    }

    @Test
    fun phoneCheckRefusesANumberThatIsNot10Digits() {
        val activity = Robolectric.buildActivity(PhoneVerifyActivity::class.java).setup().get()
        fill(activity, R.id.etMobile to "98765")
        click(activity, R.id.verifyBtn)
        // The number is refused before any request is sent, so no progress dialog appears.
        assertEquals("Enter a valid 10-digit mobile number", latestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun signUpCreatesTheUserAndOpensTheLanguageScreen() {
        val activity = Robolectric.buildActivity(Register::class.java).setup().get()
        fill(activity, R.id.etName to "Ravi Kumar", R.id.etMobile to "9000000001",
            R.id.password to "secret12", R.id.MPin to "4321")
        click(activity, R.id.signUpBt)
        assertEquals(LanguageSelectionActivity::class.java.name, nextScreen(activity).component!!.className)
        val stored = listOf("mobile", "login", "name", "userid").map { prefs().getString(it, null) }
        // StandInServer gives each user an id equal to the user count after adding, so after the
        // known user 1 this sign-up becomes user 2.
        assertEquals(listOf("9000000001", "true", "Ravi Kumar", "2"), stored)
        // Asks the server directly whether it now knows the number: "1" means the sign-up reached
        // it.
        assertEquals("1", server.answer("forgot_password.php", mapOf("mobile" to "9000000001")).getString("success"))
    }

    @Test
    fun signUpShowsTheFirstFailingCheckAndTheServersRefusal() {
        val activity = Robolectric.buildActivity(Register::class.java).setup().get()
        // Each case leaves valid only the fields before its failing check, so the checks run in
        // this order: name, a 10-digit mobile, a non-empty password, then at least six characters.
        // "abc" fails the last check.
        val cases = listOf(
            listOf("", "9000000001", "secret12") to "Enter Name",
            listOf("Ravi", "90000", "secret12") to "Enter Valid Mobile Number",
            listOf("Ravi", "9000000001", "") to "Enter Password",
            listOf("Ravi", "9000000001", "abc") to "Enter Valid Password (6 Char)"
        )
        for ((values, message) in cases) {
            fill(activity, R.id.etName to values[0], R.id.etMobile to values[1], R.id.password to values[2])
            click(activity, R.id.signUpBt)
            assertEquals(message, latestToast())
        }
        assertNull(ShadowDialog.getLatestDialog())

        // MPin is left empty here and the request still reaches the server, so an empty MPin does
        // not stop sending.
        fill(activity, R.id.etName to "Ravi", R.id.etMobile to known, R.id.password to "secret12")
        click(activity, R.id.signUpBt)
        waitUntil { latestToast() == "Mobile number already registered" }
        // A refusal (success "0") shows the server's msg as a toast and opens no screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun loginLoadsTheSettingsAndStoresTheUser() {
        val activity = Robolectric.buildActivity(Login::class.java, Intent().putExtra("mobile", known)).setup().get()
        // Login requests the settings when it is created and stores them in the preferences;
        // min_limit arriving marks the end of that load.
        waitUntil { prefs().getString("min_limit", null) == "500" }
        val settings = listOf("admin_mobile", "max_withdraw", "status", "start_time").map { prefs().getString(it, null) }
        assertEquals(listOf("+919800000000", "6:00 PM", "1", "12:00 AM"), settings)

        fill(activity, R.id.password to "secret12")
        click(activity, R.id.loginBt)
        assertEquals(MainActivity::class.java.name, nextScreen(activity).component!!.className)
        val stored = listOf("mobile", "login", "name", "wallet", "userid").map { prefs().getString(it, null) }
        // The wallet of "5000" and user id "1" come from the login answer, not from the settings
        // loaded earlier.
        assertEquals(listOf(known, "true", "Asha Patil", "5000", "1"), stored)
    }

    @Test
    fun loginShowsTheFieldChecksAndTheServersRefusal() {
        val activity = Robolectric.buildActivity(Login::class.java).setup().get()
        // Waiting for the settings load first keeps its reply from landing between the field
        // checks.
        waitUntil { prefs().contains("min_limit") }
        val cases = listOf(
            ("98765" to "secret12") to "Enter Valid Mobile Number..",
            (known to "") to "Enter Password.."
        )
        for ((values, message) in cases) {
            fill(activity, R.id.etMobile to values.first, R.id.password to values.second)
            click(activity, R.id.loginBt)
            assertEquals(message, latestToast())
        }
        // The mobile field still holds the known number from the last case, so only the password
        // is wrong.
        fill(activity, R.id.password to "wrong-one")
        click(activity, R.id.loginBt)
        waitUntil { latestToast() == "Invalid mobile number or password" }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun loginTappedBeforeThePushTokenArrivesStillLogsIn() {
        // Created only: the token's listener waits on the main looper.
        val activity = Robolectric.buildActivity(Login::class.java, Intent().putExtra("mobile", known)).create().get()
        fill(activity, R.id.password to "secret12")
        click(activity, R.id.loginBt)
        // The main looper, where the token comes, stays still while Volley builds the request.
        Thread.sleep(1000)
        assertEquals(MainActivity::class.java.name, nextScreen(activity).component!!.className)
    }

    @Test
    fun signUpLoginAndWithdrawEndWhenTheServerDoesNotAnswer() {
        // With a null reply, every request to the other server hangs until the app's own timeout.
        otherServer(null)
        val register = Robolectric.buildActivity(Register::class.java).setup().get()
        fill(register, R.id.etName to "Ravi", R.id.etMobile to "9000000001", R.id.password to "secret12")
        click(register, R.id.signUpBt)
        val login = Robolectric.buildActivity(Login::class.java, Intent().putExtra("mobile", known)).setup().get()
        fill(login, R.id.password to "secret12")
        click(login, R.id.loginBt)
        val withdraw = withdrawScreen()
        fill(withdraw, R.id.etAmount to "1000")
        click(withdraw, R.id.tvrequestWithdraw)
        // Each progress dialog closes once its request times out.
        waitUntil(45) { ShadowDialog.getShownDialogs().none { it.isShowing } }
        // The toast count covers the whole test.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("Check your internet connection", latestToast())
    }

    /**
     * Seeds every preference WithdrawFund reads (number, balance, limits, admin number, withdraw
     * window and saved payout number) before the screen is built.
     */
    private fun withdrawScreen(): WithdrawFund {
        prefs().edit().putString("mobile", known).putString("wallet", "5000")
            .putString("min_limit", "500").putString("max_limit", "2000")
            .putString("admin_mobile", "+919800000000").putString("min_withdraw", "10:00 AM")
            .putString("max_withdraw", "6:00 PM").putString("paytm_number", "9123456789").commit()
        return Robolectric.buildActivity(WithdrawFund::class.java).setup().get()
    }

    @Test
    fun withdrawSavesThePayoutNumberAndSendsTheRequest() {
        val activity = withdrawScreen()
        val shown = listOf(R.id.tvAvailbleBalance, R.id.withdrawNumber, R.id.withdrawFundTiming, R.id.etSource)
            .map { activity.findViewById<TextView>(it).text.toString() }
        // The timing line is built from min_withdraw and max_withdraw, and the payout field is
        // pre-filled from paytm_number.
        assertEquals(listOf("5000", "+919800000000", "Monday To Sunday(Timing 10:00 AM To 6:00 PM)", "9123456789"), shown)

        fill(activity, R.id.etSource to "9111111111", R.id.etAmount to "1000")
        // The new payout number is sent and stored first, then the request goes out. The server's
        // wallet drops from 5000 to 4000, and the amount field is cleared afterwards.
        click(activity, R.id.tvrequestWithdraw)
        waitUntil { latestToast() == "Withdraw request of 1000 submitted" }
        assertEquals("", activity.binding.etAmount.text.toString())
        assertEquals("9111111111", prefs().getString("paytm_number", null))
        assertEquals("4000", walletOnServer(known))
    }

    @Test
    fun withdrawChecksShowTheirMessagesAndSendNothing() {
        val activity = withdrawScreen()
        // 6000 is over both the 5000 balance and the 2000 maximum, yet gets the wallet message, so
        // the balance is checked before the maximum. The amount 100 is under the 500 minimum.
        val cases = listOf(
            ("" to "9111111111") to "Enter Valid Amount",
            ("99999999999" to "9111111111") to "Enter Valid Amount",
            ("1000" to "") to "Enter Mobile Number",
            ("6000" to "9111111111") to "wallet ineffective",
            ("100" to "9111111111") to "Minimum Withdraw Amount should be greater than 500",
            ("3000" to "9111111111") to "Withdraw Amount should be less than 2000"
        )
        for ((values, message) in cases) {
            fill(activity, R.id.etAmount to values.first, R.id.etSource to values.second)
            click(activity, R.id.tvrequestWithdraw)
            assertEquals(message, latestToast())
        }
        assertNull(ShadowDialog.getLatestDialog())
        // No check sent a request, so the server's balance is still 5000.
        assertEquals("5000", walletOnServer(known))

        // A number the server does not know: its refusal of the payout number ends the request.
        prefs().edit().putString("mobile", "9000000009").commit()
        fill(activity, R.id.etAmount to "1000", R.id.etSource to "9111111111")
        click(activity, R.id.tvrequestWithdraw)
        waitUntil { latestToast() == "User not found" }
        // The refusal also dismisses the progress dialog opened for the request.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // An answer that is not JSON leaves no progress dialog up either.
        otherServer("<html>Server error</html>")
        // The amount and payout number filled in above are still in place, so this click sends the
        // same request to the new server.
        click(activity, R.id.tvrequestWithdraw)
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }
}
