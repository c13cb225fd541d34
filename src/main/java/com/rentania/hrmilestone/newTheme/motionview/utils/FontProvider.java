/*
 * Scans the "font" asset folder once, in the constructor, and keeps the names of .ttf files
 * without their extension, sorted case-insensitively. Typefaces are loaded lazily from those same
 * assets and cached in a map keyed by name, so each file is read at most once per provider.
 */
package com.rentania.hrmilestone.newTheme.motionview.utils;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fonts in assets/font (the folder FincasysTextView reads), by file name without ".ttf".
 */
public class FontProvider {

    private final AssetManager assets;
    private final List<String> fontNames = new ArrayList<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public FontProvider(Resources resources) {
        assets = resources.getAssets();
        try {
            String[] files = assets.list("font");
            // A failing list() leaves the name list empty; "Title.ttf" becomes "Title", while a
            // file ending ".TTF" is skipped because endsWith is case-sensitive.
            if (files != null) for (String f : files) if (f.endsWith(".ttf")) fontNames.add(f.substring(0, f.length() - 4));
        } catch (IOException ignored) {
        }
        Collections.sort(fontNames, String.CASE_INSENSITIVE_ORDER);
    }

    public List<String> getFontNames() {
        return fontNames;
    }

    public String getDefaultFontName() {
        return fontNames.isEmpty() ? null : fontNames.get(0);
    }

    public Typeface getTypeface(String name) {
        // Only names found by the scan are loaded, so an unknown name never reaches
        // createFromAsset.
        if (name == null || !fontNames.contains(name)) return Typeface.DEFAULT;
        Typeface t = typefaces.get(name);
        if (t == null) {
            t = Typeface.createFromAsset(assets, "font/" + name + ".ttf");
            typefaces.put(name, t);
        }
        return t;
    }
}
