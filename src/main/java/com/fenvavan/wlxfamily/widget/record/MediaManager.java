package com.fenvavan.wlxfamily.widget.record;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * 语音播放
 * One shared player for voice comments. Starting a clip replaces the one playing.
 */
public class MediaManager {

    private static MediaPlayer sMediaPlayer;

    /**
     * Plays a file path or an http(s) URL once it is prepared. The listener is also called when the
     * clip cannot be played, so the caller's playing mark is cleared either way.
     */
    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        try {
            if (sMediaPlayer == null) {
                sMediaPlayer = new MediaPlayer();
            } else {
                sMediaPlayer.reset();
            }
            // Without an error listener, a playback error ends in onCompletion.
            sMediaPlayer.setOnCompletionListener(onCompletionListener);
            sMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            sMediaPlayer.setDataSource(path);
            sMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("MediaManager", "play " + path, e);
            MediaPlayer mediaPlayer = sMediaPlayer;
            release();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mediaPlayer);
            }
        }
    }

    /** 停止并释放 */
    public static void release() {
        if (sMediaPlayer != null) {
            sMediaPlayer.release();
            sMediaPlayer = null;
        }
    }
}
