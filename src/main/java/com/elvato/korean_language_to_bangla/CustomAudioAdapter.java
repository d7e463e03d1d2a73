/*
 * Binds a list of Audio phrases to rows of the given layout, showing each phrase's Bangla and
 * Korean text and making the whole row play that phrase's raw clip when tapped. ArrayAdapter holds
 * the list, and getView reuses a recycled row when one is passed in, fills it, and replaces its
 * click listener.
 */
package com.elvato.korean_language_to_bangla;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Shows each phrase's Bangla and Korean text in a row; tapping the row plays its clip. */
public class CustomAudioAdapter extends ArrayAdapter<Audio> {
    /**
     * Layout id inflated for each new row; it must contain banglaText and koreanText views, or
     * getView throws when it sets their text.
     */
    private final int resource;

    public CustomAudioAdapter(Context context, int resource, ArrayList<Audio> audios) {
        super(context, resource, audios);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        final Audio audio = getItem(position);
        ((TextView) convertView.findViewById(R.id.banglaText)).setText(audio.getBanglaText());
        ((TextView) convertView.findViewById(R.id.koreanText)).setText(audio.getKoreanText());
        // The listener is set again on every bind, so a recycled row plays the clip of the item it
        // now shows and not its earlier one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds its own player, so quick taps overlap rather than restart a
                // clip; create returns a prepared player that start can run at once.
                MediaPlayer player = MediaPlayer.create(getContext(), audio.getAudioResourceId());
                // The player is released as soon as its clip ends.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.start();
            }
        });
        return convertView;
    }
}
