/*
 * Drives the signed-in app's market tab under Robolectric and checks each screen against the
 * backend's state. openMarket opens the tab, and openProduct and myPurchases move between the
 * list, the product detail and the purchases screen. Each test then reads backend.state to confirm
 * that points and purchases changed exactly as the screens report. In these tests the user starts
 * with 980 points.
 */
package com.renvirio.android

import android.view.View
import android.webkit.WebView
import com.renvirio.android.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketplaceTest : AppTest() {
    /**
     * A getter, so the user id is looked up again on every use rather than once when the test
     * instance is built.
     */
    private val mehmet get() = user("mehmet.kaya@renvirio.example").userId

    @Test
    fun productsAreListedByFilterTabAndOneOpensItsDetail() {
        val app = openMarket()
        app.awaitTexts("Level 2", "980 points", "New", "Empowerment", "Bamboo water bottle", "Cinema ticket")
        app.tab(R.id.tabLayout, 1)
        app.awaitTexts("Mindfulness course")
        // The list changing is not enough: the tab's index must also reach the backend as a
        // GetMarketProducts request carrying filterType=1.
        assertTrue(backend.received.any { it.path!!.contains("GetMarketProducts") && it.requestUrl!!.queryParameter("filterType") == "1" })
        app.openProduct("Mindfulness course")
        app.awaitTexts("CalmPath", "600", "An eight-week online course with a certificate.")
    }

    @Test
    fun aPhysicalGiftIsBoughtWithAnAddressSpendsPointsAndIsInMyPurchases() {
        val app = openMarket()
        app.openProduct("Bamboo water bottle")
        app.awaitTexts("GreenSip", "400")
        app.click(R.id.btnBuy)
        app.awaitScreen(R.id.addressFragment)
        // All nine address fields are typed before the add button is pressed.
        listOf(R.id.edtAddressName to "Home", R.id.edtEmail to "mehmet.kaya@renvirio.example", R.id.edtName to "Mehmet",
            R.id.edtSurname to "Kaya", R.id.edtPhone to "5550001122", R.id.edtAddress to "Bagdat Cd. 10",
            R.id.edtProvince to "Istanbul", R.id.edtDistrict to "Kadikoy", R.id.edtPostCode to "34710").forEach { (id, text) -> app.type(id, text) }
        app.click(R.id.btnAddAddress)
        app.awaitScreen(R.id.successFragment)
        // 980 points less the bottle's 400 leaves 580, and the backend's own balance must agree.
        app.awaitTexts("You have 580 points left")
        assertEquals(580, backend.state.social.points[mehmet])
        val purchase = backend.state.market.purchases.single()
        // The purchase must point at the address just saved, and that saved address must hold the
        // typed district.
        assertEquals(backend.state.market.addresses[mehmet]!!.get("id").asString, purchase.addressId)
        assertEquals("Kadikoy", backend.state.market.addresses[mehmet]!!.get("district").asString)
        app.myPurchases()
        app.awaitTexts("Bamboo water bottle", "400")
    }

    @Test
    fun buyingWithTooFewPointsShowsTheBackendsRefusal() {
        val app = openMarket()
        app.openProduct("Cinema ticket")
        app.awaitTexts("CineCity", "250")
        backend.state.social.points[mehmet] = 100 // spent meanwhile
        // The balance drops to 100 after the detail page has loaded, so the refusal must come from
        // the backend on Buy. Afterwards the balance is still 100 and no purchase exists.
        app.click(R.id.btnBuy)
        idleUntil { dialogTexts().contains("This gift costs 250 points; you have 100") }
        assertEquals(100, backend.state.social.points[mehmet])
        assertTrue(backend.state.market.purchases.isEmpty())
    }

    @Test
    fun aBoughtCourseOpensItsCertificateFromMyPurchases() {
        val app = openMarket()
        app.tab(R.id.tabLayout, 1)
        app.openProduct("Mindfulness course")
        app.awaitTexts("CalmPath")
        app.click(R.id.btnBuy)
        // No address form appears for the course; buying goes straight to the success screen, and
        // 980 less 600 leaves 380.
        app.awaitScreen(R.id.successFragment)
        val purchase = backend.state.market.purchases.single()
        // The success screen also has to show the new purchase's productCode.
        app.awaitTexts("You have 380 points left", purchase.productCode!!)
        app.myPurchases()
        app.awaitTexts("Mindfulness course")
        // txtCertificate inside the course's row opens the certificate screen. Its WebView must
        // load the purchase's licenceUrl, which lies under the backend's base URL.
        rowShowing(app.window.decorView, "Mindfulness course").findViewById<View>(R.id.txtCertificate).performClick()
        app.awaitScreen(R.id.certificiateFragment)
        idleUntil { shadowOf(app.findViewById<WebView>(R.id.certificiate)).lastLoadedUrl == purchase.licenceUrl }
        assertTrue(purchase.licenceUrl!!.startsWith(backend.baseUrl))
    }

    /** Signed in, launched to Today, then the market tab (the company has the market). */
    private fun openMarket(): MainActivity {
        val app = launchSignedIn()
        app.tapTab(R.id.marketplaceFragment)
        app.awaitScreen(R.id.marketplaceFragment)
        return app
    }

    private fun MainActivity.openProduct(title: String) {
        awaitTexts(title)
        // The click goes to lytEnough inside the row that shows the title, not to the row itself.
        rowShowing(window.decorView, title).findViewById<View>(R.id.lytEnough).performClick()
        awaitScreen(R.id.productDetailPageFragment)
    }

    /** The market tab again, then its my-purchases icon. */
    private fun MainActivity.myPurchases() {
        tapTab(R.id.marketplaceFragment)
        awaitScreen(R.id.marketplaceFragment)
        // icn on the market screen leads to the purchases list; tapping the tab first works from
        // any screen, including the success screen.
        click(R.id.icn)
        awaitScreen(R.id.myPurchasesFragment)
    }
}
