/*
 * Passes the activity into the game: create loads the shared assets before the first GameScreen,
 * which gets the activity, and dispose frees them after Game's own cleanup.
 */
package com.zaldarel.crazybird;

import com.badlogic.gdx.Game;
import com.game.Screens.GameScreen;
import com.game.ZBHelpers.AssetLoader;

public class ZBGame extends Game {

    private MainActivity activity;

    public ZBGame(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create () {
        AssetLoader.load();
        setScreen(new GameScreen(activity));
    }

    @Override
    public void dispose() {
        super.dispose();

        AssetLoader.dispose();
    }
}
