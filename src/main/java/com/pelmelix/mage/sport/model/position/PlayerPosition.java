/*
 * Mutable holder for how one player's view is drawn: alpha, scale and x/y translation, with value
 * equality, hashing and a readable toString over all four floats.
 */
package com.pelmelix.mage.sport.model.position;

public final class PlayerPosition {
    private float alpha;
    private float scale;
    private float translationX;
    private float translationY;

    public PlayerPosition(float alpha, float scale, float translationX, float translationY) {
        this.alpha = alpha;
        this.scale = scale;
        this.translationX = translationX;
        this.translationY = translationY;
    }

    public final float getAlpha() {
        return alpha;
    }

    /**
     * Builds a new instance purely from the arguments; the receiver's current fields are neither
     * used nor changed.
     */
    public final PlayerPosition copy(float alpha, float scale, float translationX, float translationY) {
        return new PlayerPosition(alpha, scale, translationX, translationY);
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final float getScale() {
        return scale;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final float getTranslationX() {
        return translationX;
    }

    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public final float getTranslationY() {
        return translationY;
    }

    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other){
            if (other instanceof PlayerPosition ){
                PlayerPosition p = (PlayerPosition) other;
                // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which
                // matches floatToIntBits in hashCode, so equal positions hash alike.
                return Float.compare(this.alpha, p.alpha)==0 && Float.compare(this.scale, p.scale)==0 && Float.compare(this.translationX, p.translationX)==0 && Float.compare(this.translationY, p.translationY)==0;
            }else{
                return false;
            }
        }else{
            return true;
        }
    }


    @Override
    public int hashCode() {
        // Combines the four float bit patterns with the 31 multiplier; since the fields are
        // mutable, any setter call changes the hash.
        int result = Float.floatToIntBits(alpha);
        result = result * 31 + Float.floatToIntBits(scale);
        result = result * 31 + Float.floatToIntBits(translationX);
        result = result * 31 + Float.floatToIntBits(translationY);
        return result;
    }


    @Override
    public String toString() {
        return "PlayerPosition(alpha=" + alpha + ", scale=" + scale + ", translationX=" + translationX + ", translationY=" + translationY + ")";
    }
}
