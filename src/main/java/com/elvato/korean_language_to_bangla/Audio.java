package com.elvato.korean_language_to_bangla;

/** One phrase of a lesson: its Bangla text, its Korean text and its raw audio clip. */
public class Audio {
    private final String banglaText;
    private final String koreanText;
    private final int audioResourceId;

    public Audio(String banglaText, String koreanText, int audioResourceId) {
        this.banglaText = banglaText;
        this.koreanText = koreanText;
        this.audioResourceId = audioResourceId;
    }

    public String getBanglaText() {
        return banglaText;
    }

    public String getKoreanText() {
        return koreanText;
    }

    public int getAudioResourceId() {
        return audioResourceId;
    }
}
