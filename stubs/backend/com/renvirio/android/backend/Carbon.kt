package com.renvirio.android.backend

import com.google.gson.JsonObject
import kotlin.math.ceil
import kotlin.math.round

/**
 * Carbon footprint: the survey's answers (transportation in km a year, energy in kWh, m³ and
 * litres a year, meals a week, items bought a year) turned into kg of CO2 a year with an emission
 * factor per answer, given back in tonnes by part with the trees (about 21 kg of CO2 each a year)
 * that would take it up. The last result per user is kept and read back on the profile.
 */
class Carbon(private val backend: Backend) {
    private val state = backend.state

    fun register() {
        backend.route("POST", "/api/Users/CalculateCarbonFootprint") { call ->
            val body = call.json()
            val transportation = kg(body, "transportation", TRANSPORTATION)
            val energy = kg(body, "energy", ENERGY)
            val consumption = kg(body, "consumption", CONSUMPTION)
            val total = transportation + energy + consumption
            mapOf(
                "transportationEmission" to tonnes(transportation), "transportationTree" to trees(transportation),
                "energyEmission" to tonnes(energy), "energyTree" to trees(energy),
                "consumptionEmission" to tonnes(consumption), "consumptionTree" to trees(consumption),
                "totalEmission" to tonnes(total), "totalTree" to trees(total)
            ).also { state.carbonFootprints[call.user.userId] = it }
        }
        backend.route("GET", "/api/Users/GetCarbonFootprint") { call ->
            val last = state.carbonFootprints[call.user.userId]
            mapOf(
                "carbonEmission" to last?.get("totalEmission")?.let { "%.2f".format(java.util.Locale.US, it) },
                "tree" to last?.get("totalTree")?.toInt()?.toString()
            )
        }
    }

    /** kg of CO2 a year of one part of the answers; an answer below zero is refused. */
    private fun kg(body: JsonObject, part: String, factors: Map<String, Double>): Double {
        val answers = body.getAsJsonObject(part) ?: return 0.0
        return factors.entries.sumOf { (name, factor) ->
            val value = answers.get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0
            if (value < 0) throw Refused(400, "Invalid answer", "$name can't be below zero")
            value * factor
        }
    }

    private fun tonnes(kg: Double) = round(kg / 10) / 100
    private fun trees(kg: Double) = ceil(kg / 21)

    companion object {
        /** kg of CO2 per km. */
        val TRANSPORTATION = mapOf(
            "carGas" to 0.19, "carDiesel" to 0.17, "bus" to 0.10, "train" to 0.04, "metro" to 0.03,
            "motorcycle" to 0.11, "scooter" to 0.07, "airEconomy" to 0.15, "airBusiness" to 0.43
        )
        /** kg of CO2 per kWh of electricity, m³ of natural gas and litre of fuel oil. */
        val ENERGY = mapOf("electric" to 0.42, "industrialGas" to 2.0, "industrialFossil" to 2.7)
        /** kg of CO2 a year per meal a week, per item bought a year. */
        val CONSUMPTION = mapOf(
            "nutritionMeat" to 156.0, "nutritionDairy" to 52.0, "nutritionOrganic" to 26.0,
            "clothing" to 15.0, "selfCare" to 2.0, "technology" to 60.0
        )
    }
}
