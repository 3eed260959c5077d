package com.renvirio.android.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The market's seeded filters and products (what the company's admins put on sale), and what users bought and where to. */
class MarketState(seed: JsonObject) {
    private val market: JsonObject = seed.getAsJsonObject("market") ?: JsonObject()
    /** Points a level takes: level = 1 + points / levelPoints. */
    val levelPoints: Int = market.get("levelPoints")?.asInt ?: 500
    val filters: JsonArray = market.getAsJsonArray("filters") ?: JsonArray()
    val products: List<Product> = (market.getAsJsonArray("products") ?: JsonArray()).map { Backend.gson.fromJson(it, Product::class.java) }
    /** Each user's delivery address, by user id. */
    val addresses = HashMap<String, JsonObject>()
    val purchases = mutableListOf<Purchase>()
}

/** A product on sale; [productType] a ProductTypeEnum name, [filterId] the MarketProductFilterEnum value it is listed under. */
class Product(
    val id: String = "", val title: String = "", val brandName: String = "", val productType: String = "",
    val filterId: Int = 0, val price: Int = 0, val requiredLevel: Int = 1, val description: String = "",
    val expiryDate: String? = null, val canBuyOneTime: Boolean = false, val hasLicence: Boolean = false,
    val specialistId: String? = null, val flag: JsonObject? = null
)

class Purchase(val id: String, val userId: String, val product: Product, val orderDate: String, val addressId: String?,
               val productCode: String?, val licenceUrl: String?)

/** Market: header (level, points), filters, products by filter, a product's detail, buying with points, my purchases, my address. */
class Market(private val backend: Backend) {
    private val state = backend.state
    private val market = state.market
    private val points = state.social.points

    fun register() {
        backend.route("GET", "/api/Products/GetMarketHeader") { call ->
            val point = points[call.user.userId] ?: 0
            mapOf("level" to level(call.user), "point" to point)
        }
        backend.route("GET", "/api/Products/GetProductFilters") { it.user; market.filters }
        backend.route("GET", "/api/Products/GetMarketProducts") { call ->
            val filter = call.query("filterType")?.toIntOrNull() ?: throw Refused(400, "Bad request", "No filter")
            val user = call.user
            page(call, market.products.filter { it.filterId == filter }).map { p ->
                mapOf("productId" to p.id, "title" to p.title, "brandName" to p.brandName, "price" to p.price,
                    "requiredLevel" to p.requiredLevel, "brandLogoUrl" to media("logo-${p.id}"), "coverPictureUrl" to media(p.id),
                    "flag" to (p.flag ?: mapOf("isActive" to false, "text" to "", "color" to "")),
                    "isLevelEnough" to (level(user) >= p.requiredLevel), "isPointEnough" to ((points[user.userId] ?: 0) >= p.price))
            }
        }
        backend.route("GET", "/api/Products/GetProductDetail") { call ->
            val user = call.user
            val p = product(call.query("productId"))
            val bought = market.purchases.lastOrNull { it.userId == user.userId && it.product.id == p.id }
            mapOf("productId" to p.id, "title" to p.title, "brandName" to p.brandName, "price" to p.price,
                "description" to p.description, "expiryDate" to p.expiryDate, "flag" to p.flag, "mediaUrls" to listOf(media(p.id)),
                "productType" to p.productType, "specialistId" to p.specialistId, "canBuyOneTime" to p.canBuyOneTime,
                "canBuy" to (refusal(user, p) == null), "productCode" to bought?.productCode)
        }
        backend.route("GET", "/api/Products/GetAddress") { call ->
            market.addresses[call.user.userId] ?: throw Refused(404, "Not found", "No address saved yet")
        }
        backend.route("POST", "/api/Products/AddAddress") { call ->
            val address = call.json()
            val blank = FIELDS.filter { address.get(it)?.takeUnless { v -> v.isJsonNull }?.asString.isNullOrBlank() }
            if (blank.isNotEmpty()) throw Refused(400, "Missing fields", "Fill in ${blank.joinToString()}")
            address.addProperty("id", state.newId())
            market.addresses[call.user.userId] = address
            address
        }
        backend.route("POST", "/api/Products/BuyProduct") { call ->
            val user = call.user
            val p = product(call.string("productId"))
            val addressId = call.string("addressId")
            if (p.productType == "Physical" && market.addresses[user.userId]?.get("id")?.asString != addressId)
                throw Refused(400, "No address", "A delivery address is needed for this gift")
            refusal(user, p)?.let { throw it }
            val left = (points[user.userId] ?: 0) - p.price
            points[user.userId] = left
            val id = state.newId()
            val code = if (p.productType == "Virtual") id.take(8).uppercase() else null
            market.purchases.add(Purchase(id, user.userId, p, state.now(), addressId.takeIf { p.productType == "Physical" }, code,
                if (p.hasLicence) "${backend.baseUrl}/media?id=licence-$id" else null))
            mapOf("remainMarketPoint" to left, "productCode" to code)
        }
        backend.route("GET", "/api/Products/GetMyPurchases") { call ->
            val me = call.user.userId
            page(call, market.purchases.filter { it.userId == me }.reversed()).map { b ->
                mapOf("productId" to b.product.id, "title" to b.product.title, "price" to b.product.price,
                    "productType" to b.product.productType, "pictureUrl" to media(b.product.id), "orderDate" to b.orderDate,
                    "productCode" to b.productCode, "codeExpiryDate" to b.product.expiryDate, "licenceUrl" to b.licenceUrl,
                    "specialistId" to b.product.specialistId, "status" to 1)
            }
        }
    }

    private fun level(user: User) = 1 + (points[user.userId] ?: 0) / market.levelPoints

    /** Why [user] can't buy [p] now, or null. */
    private fun refusal(user: User, p: Product): Refused? = when {
        level(user) < p.requiredLevel -> Refused(400, "Level too low", "This gift needs level ${p.requiredLevel}")
        (points[user.userId] ?: 0) < p.price ->
            Refused(400, "Not enough points", "This gift costs ${p.price} points; you have ${points[user.userId] ?: 0}")
        p.canBuyOneTime && market.purchases.any { it.userId == user.userId && it.product.id == p.id } ->
            Refused(400, "Already bought", "This gift can be bought once")
        else -> null
    }

    private fun product(id: String?) = market.products.firstOrNull { it.id == id } ?: throw Refused(404, "Not found", "No such product")

    private fun media(id: String) = "${backend.baseUrl}/media?id=$id"

    private fun <T> page(call: Call, items: List<T>): List<T> {
        val number = call.query("pageNumber")?.toIntOrNull() ?: 1
        val size = call.query("pageSize")?.toIntOrNull() ?: 20
        return items.drop((number - 1).coerceAtLeast(0) * size).take(size)
    }

    companion object {
        val FIELDS = listOf("address", "addressName", "district", "email", "firstname", "lastname", "phoneNumber", "postCode", "province")
    }
}
