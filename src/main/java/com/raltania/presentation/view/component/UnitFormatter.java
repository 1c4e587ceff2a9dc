/*
 * Builds display strings for a price with its currency and for an area with its unit, accepting
 * either the code or the symbol. It returns null when the unit is null or not recognised.
 */
package com.raltania.presentation.view.component;

public class UnitFormatter {

    public static String formatPriceAndCurrency(String currencyCode, String price) {
        if (currencyCode == null) {
            return null;
        }
        // The pound sign goes before the number, while euro and zloty go after it with no space;
        // e.g. ("EUR", "120") gives "120€".
        switch (currencyCode) {
            case "£":
            case "GBP":
                return "£" + price;
            case "EUR":
            case "€":
                return price + "€";
            case "zł":
            case "PLN":
                return price + "zł";
            default:
                return null;
        }
    }

    public static String formatAreaValueAndUnit(String areaUnit, String areaValue) {
        if (areaUnit == null) {
            return null;
        }
        // Bare "ft" and "m" count as area units; e.g. ("m", "85") gives "85 m²".
        switch (areaUnit) {
            case "ft":
            case "sq ft":
                return areaValue + " sq ft";
            case "m":
            case "m²":
                return areaValue + " m²";
            default:
                return null;
        }
    }
}
