/*
 * A single-bird falling game. A touch sets the upward velocity, and update applies gravity each
 * frame and clamps the height at the ground. Landing ends the round, asks the activity to load a
 * full-screen ad and shows the banner. A touch after that starts a new round, which puts the bird
 * back at its start height and hides the banner. show must run before render because it creates
 * the batch; hide frees it.
 */
package com.game.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.ZBHelpers.AssetLoader;
import com.zaldarel.crazybird.MainActivity;

public class GameScreen extends ScreenAdapter {

    /**
     * These are in world units. GROUND is the ground strip's height and the lowest bird position;
     * START is the bird's height at the start of each round.
     */
    public static final float GROUND = 16, START = 100;

    private MainActivity activity;
    private SpriteBatch batch;
    public float birdY;
    private float velocity;
    private boolean over;

    public GameScreen(MainActivity activity) {
        this.activity = activity;
        newRound();
    }

    private void newRound() {
        birdY = START;
        over = false;
        activity.invisibleAd(true);
    }

    public void touch() {
        // A touch after landing resets the round first, so the new round still begins with this
        // flap.
        if (over) {
            newRound();
        }
        velocity = 140;
    }

    public void update(float delta) {
        if (over) {
            return;
        }
        // Gravity is 460 units per second squared. From START with velocity 0, update(1) gives
        // velocity -460 and a height of max(16, 100 - 460) = 16, so the round ends.
        velocity -= 460 * delta;
        birdY = Math.max(GROUND, birdY + velocity * delta);
        // Exact equality works because Math.max returns GROUND itself whenever the height is
        // clamped.
        if (birdY == GROUND) {
            over = true;
            activity.loadInterstitialAd();
            activity.invisibleAd(false);
        }
    }

    @Override
    public void show() {
        OrthographicCamera camera = new OrthographicCamera();
        // The world is 136 wide and 204 tall, with y pointing up.
        camera.setToOrtho(false, 136, 204);
        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                touch();
                return true;
            }
        });
    }

    @Override
    public void render(float delta) {
        update(delta);
        Gdx.gl.glClearColor(0.4f, 0.75f, 1, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(AssetLoader.ground, 0, 0, 136, GROUND);
        batch.draw(AssetLoader.bird, 33, birdY, 16, 16);
        batch.end();
    }

    @Override
    public void hide() {
        // This frees the batch created in show; another show builds a new one.
        batch.dispose();
    }
}
