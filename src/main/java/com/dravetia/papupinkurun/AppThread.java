/*
 * Runs the render loop. While running, each pass locks the surface canvas, has the view draw one
 * frame under the holder's lock, posts the frame and sleeps 16 ms. setRunning(false) ends the loop
 * after the current pass.
 */
package com.dravetia.papupinkurun;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop: draws one frame of the view on the surface about 60 times a second.
 */
public class AppThread extends Thread {
	private SurfaceHolder holder;
	private ApplicationView view;
	private volatile boolean running = false;

	public AppThread() {
	}

	public AppThread(SurfaceHolder holder, ApplicationView view) {
		this.holder = holder;
		this.view = view;
		ApplicationView.mSurfaceHolder = holder;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			Canvas c = holder.lockCanvas();
			// lockCanvas can return null when no surface is ready; the frame is then skipped, but
			// the sleep still runs.
			if (c != null) {
				try {
					synchronized (holder) {
						view.onDraw(c);
					}
				} finally {
					// This sits in finally so the canvas is posted even if drawing throws.
					holder.unlockCanvasAndPost(c);
				}
			}
			try {
				sleep(16);
			} catch (InterruptedException e) {
			}
		}
	}
}
