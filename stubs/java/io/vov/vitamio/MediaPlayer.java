/*
 * Stand-in for Vitamio's player: only the listener type that VitamioActivity uses. The platform's
 * player, inside the stand-in VideoView, does the playing.
 */
package io.vov.vitamio;

public class MediaPlayer {
	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}
}
