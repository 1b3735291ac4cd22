package com.velvanex.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class RecipeLoader {

    public void registerRecipes() {
        //Krasser slime ball
        ItemStack slime = new ItemStack(Material.SLIME_BALL);
        // The name is set before the stack goes into a recipe, so crafted results carry it.
        ItemMeta slimeMeta = slime.getItemMeta();
        // §6 and §l are gold and bold formatting codes.
        slimeMeta.setDisplayName("§6§lMakeshift Slime");
        slime.setItemMeta(slimeMeta);

        ShapelessRecipe krasserSlime = new ShapelessRecipe(slime);
        krasserSlime.addIngredient(Material.WATER_BUCKET);
        krasserSlime.addIngredient(Material.SNOW_BALL);
        krasserSlime.addIngredient(Material.BONE);
        //Ende krasser slime ball

        //Krasses bedrock
        ItemStack bedrock = new ItemStack(Material.BEDROCK);
        ItemMeta bedrockMeta = bedrock.getItemMeta();
        bedrockMeta.setDisplayName("§6§lMakeshift Bedrock");
        bedrock.setItemMeta(bedrockMeta);

        ShapedRecipe makeBedrock = new ShapedRecipe(bedrock);
        // Every letter needs a setIngredient mapping; the pattern takes 5 obsidian and 4 iron
        // blocks.
        makeBedrock.shape("OIO", "IOI", "OIO");
        makeBedrock.setIngredient('O', Material.OBSIDIAN);
        makeBedrock.setIngredient('I', Material.IRON_BLOCK);
        //Ende krasses Bedrock

        //Krasser Apfel
        ItemStack gapple = new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1);
        ItemMeta gappleMeta = gapple.getItemMeta();
        gappleMeta.setDisplayName("§6§lKrasser Apfel");
        gapple.setItemMeta(gappleMeta);

        ShapedRecipe krasserApfel = new ShapedRecipe(gapple);
        krasserApfel.shape("GGG", "GAG", "GGG");
        krasserApfel.setIngredient('A', Material.APPLE);
        krasserApfel.setIngredient('G', Material.GOLD_BLOCK);
        //Ende krasser Apfel

        Bukkit.addRecipe(krasserSlime);
        Bukkit.addRecipe(makeBedrock);
        Bukkit.addRecipe(krasserApfel);
    }
}
