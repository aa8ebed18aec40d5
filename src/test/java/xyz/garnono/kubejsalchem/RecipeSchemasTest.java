/*
 * Builds one recipe per Alchemistry type through Start.recipe, serializes it and compares the JSON
 * with expected text that Gson parses leniently, so single quotes and bare keys are allowed. The
 * tests pin the key names each type writes, the group some types add by default, and how counted
 * {count, ingredient} inputs are kept or filled in. The ids used as inputs and results, such as
 * kubejs:kubium, come from the sample startup script the launch runs.
 */
package xyz.garnono.kubejsalchem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.latvian.mods.kubejs.fluid.FluidStackJS;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;

import example.Start;

import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.garnono.kubejsalchem.recipes.DissolverRecipeJS;

class RecipeSchemasTest {

    @BeforeAll
    static void start() throws Exception {
        Start.launch(Start::sampleStartupScript);
    }

    private static JsonElement json(String json) {
        return JsonParser.parseString(json);
    }

    /**
     * serialize must run before json is read, so that the recipe's values have been written into
     * it.
     */
    private static JsonObject serialized(RecipeJS recipe) {
        recipe.serialize();
        return recipe.json;
    }

    private static void assertRecipe(String expected, String type, Object... args) {
        assertEquals(json(expected), serialized(Start.recipe(type, args)));
    }

    @Test
    void atomizerTakesAFluid() {
        // A FluidStackJS input is written as {fluid, amount}; the item result gets count 1
        // although the argument named none.
        assertRecipe("{type: 'alchemistry:atomizer', input: {fluid: 'minecraft:water', amount: 500}, result: {item: 'kubejs:kubium', count: 1}}",
                "alchemistry:atomizer", new FluidStackJS("minecraft:water", 500), "kubejs:kubium");
    }

    @Test
    void combinerWritesAnInputArrayAndItsGroup() {
        // The combiner writes its input as an array of counted inputs and adds the group
        // "alchemistry:combiner".
        assertRecipe("{type: 'alchemistry:combiner', input: [{count: 2, ingredient: {item: 'chemlib:kubium_dust'}}], "
                        + "result: {item: 'kubejs:kubium_oxide', count: 1}, group: 'alchemistry:combiner'}",
                "alchemistry:combiner", List.of(json("{count: 2, ingredient: {item: 'chemlib:kubium_dust'}}")), "kubejs:kubium_oxide");
    }

    @Test
    void compactorTakesACountedInput() {
        assertRecipe("{type: 'alchemistry:compactor', input: {count: 9, ingredient: {item: 'chemlib:kubium_nugget'}}, "
                        + "result: {item: 'chemlib:kubium_ingot', count: 1}}",
                "alchemistry:compactor", json("{count: 9, ingredient: {item: 'chemlib:kubium_nugget'}}"), "chemlib:kubium_ingot");
    }

    @Test
    void dissolverWritesGroupsRollsAndWeightedInsideOutput() {
        // withGroup adds one probability group of outputs: 100 is written as 100.0, "2x" becomes
        // count 2, and an output of one item is written with no count, while rolls 1 and weighted
        // false are the defaults.
        RecipeJS recipe = ((DissolverRecipeJS) Start.recipe("alchemistry:dissolver", "kubejs:kubium_oxide"))
                .withGroup(100, new OutputItem[]{OutputItem.of("2x kubejs:kubium"), OutputItem.of("chemlib:kubium_dust")});
        assertEquals(json("{type: 'alchemistry:dissolver', input: {count: 1, ingredient: {item: 'kubejs:kubium_oxide'}}, "
                + "group: 'alchemistry:dissolver', output: {groups: [{probability: 100.0, results: [{item: 'kubejs:kubium', count: 2}, "
                + "{item: 'chemlib:kubium_dust'}]}], rolls: 1, weighted: false}}"), serialized(recipe));
        // The extra arguments 3 and true set rolls and weighted; with no group added, groups stays
        // an empty array.
        JsonObject given = serialized(Start.recipe("alchemistry:dissolver", "kubejs:kubium_oxide", 3, true));
        assertEquals(json("{groups: [], rolls: 3, weighted: true}"), given.get("output"));
        // JsonObject equality ignores key order, so the order type, input, group, output is
        // checked here on its own.
        assertEquals(List.of("type", "input", "group", "output"), List.copyOf(given.keySet()));
    }

    @Test
    void fissionSplitsIntoTwoOutputs() {
        // Fission writes an uncounted input, takes output counts from the "2x" prefix and adds the
        // group "fission".
        assertRecipe("{type: 'alchemistry:fission', input: {item: 'kubejs:kubium'}, output1: {item: 'kubejs:aluminum', count: 1}, "
                        + "output2: {item: 'chemlib:aluminum_nugget', count: 2}, group: 'fission'}",
                "alchemistry:fission", "kubejs:kubium", "kubejs:aluminum", "2x chemlib:aluminum_nugget");
    }

    @Test
    void fusionJoinsTwoInputs() {
        // Fusion likewise writes two uncounted inputs and the group "fusion".
        assertRecipe("{type: 'alchemistry:fusion', input1: {item: 'kubejs:aluminum'}, input2: {item: 'kubejs:kubium'}, "
                        + "output: {item: 'kubejs:kryptonite', count: 1}, group: 'fusion'}",
                "alchemistry:fusion", "kubejs:aluminum", "kubejs:kubium", "kubejs:kryptonite");
    }

    @Test
    void liquifierMakesAFluid() {
        // The liquifier pairs a counted item input with a fluid result written as {fluid, amount}.
        assertRecipe("{type: 'alchemistry:liquifier', input: {count: 4, ingredient: {item: 'chemlib:kubium_dust'}}, "
                        + "result: {fluid: 'minecraft:lava', amount: 250}}",
                "alchemistry:liquifier", json("{count: 4, ingredient: {item: 'chemlib:kubium_dust'}}"), new FluidStackJS("minecraft:lava", 250));
    }

    @Test
    void countedInputsKeepTheirCountElseReadAsOne() {
        JsonElement counted = json("{count: 3, ingredient: {item: 'kubejs:kubium'}}");
        JsonElement uncounted = json("{ingredient: {item: 'kubejs:kubium'}}");
        JsonElement one = json("{count: 1, ingredient: {item: 'kubejs:kubium'}}");
        // For both compactor and dissolver a given count is kept, a missing count becomes 1, and a
        // bare id becomes {count: 1, ingredient: {item}}.
        for (Function<Object, RecipeJS> recipe : List.<Function<Object, RecipeJS>>of(
                input -> Start.recipe("alchemistry:compactor", input, "kubejs:kubium"), input -> Start.recipe("alchemistry:dissolver", input))) {
            assertEquals(counted, serialized(recipe.apply(counted)).get("input"));
            assertEquals(one, serialized(recipe.apply(uncounted)).get("input"));
            assertEquals(one, serialized(recipe.apply("kubejs:kubium")).get("input"));
        }
        // The combiner applies the same rule to each element of its input array.
        assertEquals(json("[{count: 3, ingredient: {item: 'kubejs:kubium'}}, {count: 1, ingredient: {item: 'kubejs:kubium'}}, "
                        + "{count: 1, ingredient: {item: 'kubejs:kubium'}}]"),
                serialized(Start.recipe("alchemistry:combiner", List.of(counted, uncounted, "kubejs:kubium"), "kubejs:kubium")).get("input"));
    }
}
