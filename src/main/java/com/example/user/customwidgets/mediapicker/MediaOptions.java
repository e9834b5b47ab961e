package com.example.user.customwidgets.mediapicker;

public class MediaOptions {

    private final boolean canSelectMultiPhoto;

    private MediaOptions(Builder builder) {
        this.canSelectMultiPhoto = builder.canSelectMultiPhoto;
    }

    public boolean canSelectMultiPhoto() {
        return canSelectMultiPhoto;
    }

    public static class Builder {

        private boolean canSelectMultiPhoto;

        public Builder canSelectMultiPhoto(boolean canSelectMultiPhoto) {
            this.canSelectMultiPhoto = canSelectMultiPhoto;
            return this;
        }

        public MediaOptions build() {
            return new MediaOptions(this);
        }
    }
}
