/*
 * Holds two textures in static fields. load must run before GameScreen draws them, and dispose
 * frees both.
 */
package com.game.ZBHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class AssetLoader {

    public static Texture bird, ground;

    public static void load() {
        bird = new Texture(Gdx.files.internal("bird.png"));
        ground = new Texture(Gdx.files.internal("ground.png"));
    }

    public static void dispose() {
        bird.dispose();
        ground.dispose();
    }
}
