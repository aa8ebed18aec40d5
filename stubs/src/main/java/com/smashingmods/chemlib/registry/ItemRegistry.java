// Stand-in for ChemLib's ItemRegistry. ChemLib's own elements and compounds are not rebuilt, so
// its lists start empty; each call gives a fresh mutable list, and the look-ups search getElements().
package com.smashingmods.chemlib.registry;

import com.smashingmods.chemlib.common.items.ChemicalItem;
import com.smashingmods.chemlib.common.items.CompoundItem;
import com.smashingmods.chemlib.common.items.ElementItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public class ItemRegistry {
    public static List<ElementItem> getElements() {
        return new ArrayList<>();
    }

    public static List<CompoundItem> getAllCompounds() {
        return new ArrayList<>();
    }

    public static List<CompoundItem> getCompounds() {
        return new ArrayList<>();
    }

    public static Stream<ChemicalItem> getChemicalItems() {
        return Stream.empty();
    }

    public static Optional<ElementItem> getElementByName(String name) {
        return getElements().stream().filter(element -> element.getChemicalName().equals(name)).findFirst();
    }

    public static Optional<ElementItem> getElementByAtomicNumber(int atomicNumber) {
        return getElements().stream().filter(element -> element.getAtomicNumber() == atomicNumber).findFirst();
    }
}
