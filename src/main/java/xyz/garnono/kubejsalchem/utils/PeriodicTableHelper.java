/*
 * Answers periodic-table queries for scripts from chemlib's ItemRegistry. Lookups by atomic number
 * or name delegate to registry methods and turn an empty Optional into null. The other queries
 * stream over ItemRegistry.getElements() and filter it. Each call reads the registry afresh and
 * keeps nothing, so results follow whatever the registry holds at call time.
 */
package xyz.garnono.kubejsalchem.utils;

import com.smashingmods.chemlib.common.items.ElementItem;
import com.smashingmods.chemlib.registry.ItemRegistry;

import dev.latvian.mods.kubejs.typings.Info;
import dev.latvian.mods.kubejs.typings.Param;

import java.util.List;

@Info("Utility class for querying global information about chemical elements in the periodic table")
public class PeriodicTableHelper {

    @Info(
            value = "Returns the element with the given atomic number, or null if it doesn't exist",
            params = @Param(name = "z", value = "Atomic number of the element")
    )
    public ElementItem getElementByAtomicNumber(int z) {
        // orElse(null) turns a missing element into null, so scripts test for null instead of
        // handling an Optional.
        return ItemRegistry.getElementByAtomicNumber(z).orElse(null);
    }

    @Info(
            value = "Returns the element with the specified abbreviation/symbol (e.g., 'H', 'Fe'), or null if not found",
            params = @Param(name = "symbol", value = "Abbreviation of the element")
    )
    public ElementItem getElementByAbbreviation(String symbol) {
        // A linear scan using case-sensitive String.equals, returning the first match in registry
        // order. "Fe" finds the element whose abbreviation is exactly "Fe", "fe" returns null, and
        // a null symbol matches nothing.
        return ItemRegistry.getElements().stream()
                .filter(e -> e.getAbbreviation().equals(symbol))
                .findFirst()
                .orElse(null);
    }

    @Info(
            value = "Returns the element by its full name, or null if not found",
            params = @Param(name = "name", value = "Full name of the element")
    )
    public ElementItem getElementByName(String name) {
        return ItemRegistry.getElementByName(name).orElse(null);
    }

    @Info(
            value = "Returns a list of all elements",
            params = {}
    )
    public List<ElementItem> getAllElements() {
        // The registry's list is returned as is, with no filtering or copying done here, unlike
        // the filtered queries below.
        return ItemRegistry.getElements();
    }

    @Info(
            value = "Returns a list of all naturally occurring elements",
            params = {}
    )
    public List<ElementItem> getNaturalElements() {
        // Stream.toList yields an unmodifiable list, and when no element passes the filter it is
        // empty rather than null.
        return ItemRegistry.getElements().stream()
                .filter(e -> !e.isArtificial())
                .toList();
    }

    @Info(
            value = "Returns a list of all synthetic/artificial elements",
            params = {}
    )
    public List<ElementItem> getArtificialElements() {
        return ItemRegistry.getElements().stream()
                .filter(ElementItem::isArtificial)
                .toList();
    }

    @Info(
            value = "Returns a list of elements that belong to the specified group (column in the periodic table)",
            params = @Param(name = "group", value = "Group number")
    )
    public List<ElementItem> getGroupElements(int group) {
        // Matching uses int equality on getGroup, so a group number that no element reports gives
        // an empty list.
        return ItemRegistry.getElements().stream()
                .filter(e -> e.getGroup() == group)
                .toList();
    }

    @Info(
            value = "Returns a list of elements that belong to the specified period (row in the periodic table)",
            params = @Param(name = "period", value = "Period number")
    )
    public List<ElementItem> getPeriodElements(int period) {
        return ItemRegistry.getElements().stream()
                .filter(e -> e.getPeriod() == period)
                .toList();
    }
}
