package xyz.garnono.kubejsalchem;

public class KjsAlchemUtils {

    // Accepts "#RRGGBB", "RRGGBB", "0x..." hex, decimal integers or decimal numbers; falls back to FFFFFF
    public static String parseColor(String color) {
        String hexColor = "FFFFFF";
        String colorInput = color;

        try {
            if (colorInput.startsWith("#")) {
                colorInput = colorInput.substring(1);
            }

            // Order matters here. A "." sends input down the decimal path, and pure digits without a
            // "#" are read as decimal before the hex check, unless they are six long. So "123456"
            // and "#123456" stay 123456, while "255" becomes 0000FF.
            if (colorInput.contains(".")) {
                int intColor = (int) Double.parseDouble(colorInput);
                // The cast truncates, so "255.9" gives 0000FF. %06X pads to six digits, but wider
                // values keep their extra digits.
                hexColor = String.format("%06X", intColor);
            } else if (colorInput.startsWith("0x")) {
                int intColor = Integer.parseInt(colorInput.substring(2), 16);
                hexColor = String.format("%06X", intColor);
            } else if (colorInput.matches("\\d+") && colorInput.length() != 6 && !color.startsWith("#")) {
                int intColor = Integer.parseInt(colorInput);
                hexColor = String.format("%06X", intColor);
            } else if (colorInput.matches("[0-9A-Fa-f]{6}")) {
                hexColor = colorInput.toUpperCase();
            } else {
                // If None of the above works
                KubeJSAlchem.LOGGER.warn("Invalid color value '{}', defaulting to FFFFFF",colorInput);
            }

        } catch (NumberFormatException e) {
            KubeJSAlchem.LOGGER.warn("Failed to parse color '{}', defaulting to FFFFFF",colorInput);
        }

        return  hexColor;

    }



}
