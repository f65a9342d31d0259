/*
 * Groups the per-feature coin prices that Gson reads from one element of the config list, where
 * each JSON key holds an object whose "Coin" value becomes the matching wrapper's coin. Several
 * Java names differ from their keys, so renaming a field keeps the mapping, but changing a
 * @SerializedName string breaks it. A key absent from the payload leaves its wrapper null, so a
 * caller reading a price needs a null check before calling getCoin(). Setters store the given
 * wrapper as is.
 */
package com.elvovel.livestory.data.model.coinCoinfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinData {

    @SerializedName("audioDate")
    @Expose
    private AudioDateInitiate audioDateInitiate;
    /**
     * The JSON key "boostProfile5min" fills a BoostProfileForADay, and only the annotation ties
     * them together, so the type name says nothing about the key.
     */
    @SerializedName("boostProfile5min")
    @Expose
    private BoostProfileForADay boostProfileForADay;
    /**
     * "physicalDate" maps to inPersonDateInitiated.
     */
    @SerializedName("physicalDate")
    @Expose
    private InPersonDateInitiated inPersonDateInitiated;
    @SerializedName("perMsgWithoutMatch")
    @Expose
    private PerMsgWithoutMatch perMsgWithoutMatch;
    @SerializedName("randomChatMale")
    @Expose
    private RandomChatMale randomChatMale;
    @SerializedName("randomMatch")
    @Expose
    private RandomMatch randomMatch;
    /**
     * The 100 default inside RandomMatchAll applies only when this object is present, and if
     * "randomMatchAll" is missing, this field itself is null.
     */
    @SerializedName("randomMatchAll")
    @Expose
    private RandomMatchAll randomMatchAll;
    /**
     * Likewise, the 25 default applies only inside an existing object, and a missing
     * "randomMatchCountryForShow" key leaves this field null.
     */
    @SerializedName("randomMatchCountryForShow")
    @Expose
    private RandomMatchCountryForShow randomMatchCountryForShow;
    @SerializedName("randomMatchReload")
    @Expose
    private RandomMatchReload randomMatchReload;
    /**
     * The key is spelled "resheduleDate" and must match the payload's spelling exactly.
     */
    @SerializedName("resheduleDate")
    @Expose
    private ResheduleDate resheduleDate;
    @SerializedName("rewind")
    @Expose
    private Rewind rewind;
    @SerializedName("superLike")
    @Expose
    private SuperLike superLike;
    /**
     * "videoDate" maps to videoDateInitiate.
     */
    @SerializedName("videoDate")
    @Expose
    private VideoDateInitiate videoDateInitiate;

    /**
     * Reads the same field as getRandomChatMale, so both always return the same object.
     */
    public RandomChatMale geRandomChatMale() {
        return randomChatMale;
    }

    public AudioDateInitiate getAudioDateInitiate() {
        return audioDateInitiate;
    }

    public BoostProfileForADay getBoostProfileForADay() {
        return boostProfileForADay;
    }

    public InPersonDateInitiated getInPersonDateInitiated() {
        return inPersonDateInitiated;
    }

    public PerMsgWithoutMatch getPerMsgWithoutMatch() {
        return perMsgWithoutMatch;
    }

    public RandomChatMale getRandomChatMale() {
        return randomChatMale;
    }

    public RandomMatch getRandomMatch() {
        return randomMatch;
    }

    public RandomMatchAll getRandomMatchAll() {
        return randomMatchAll;
    }

    public RandomMatchCountryForShow getRandomMatchCountryForShow() {
        return randomMatchCountryForShow;
    }

    public RandomMatchReload getRandomMatchReload() {
        return randomMatchReload;
    }

    public ResheduleDate getResheduleDate() {
        return resheduleDate;
    }

    public Rewind getRewind() {
        return rewind;
    }

    public SuperLike getSuperLike() {
        return superLike;
    }

    public VideoDateInitiate getVideoDateInitiate() {
        return videoDateInitiate;
    }

    public void setAudioDateInitiate(AudioDateInitiate audioDateInitiate) {
        this.audioDateInitiate = audioDateInitiate;
    }

    public void setBoostProfileForADay(BoostProfileForADay boostProfileForADay) {
        this.boostProfileForADay = boostProfileForADay;
    }

    public void setInPersonDateInitiated(InPersonDateInitiated inPersonDateInitiated) {
        this.inPersonDateInitiated = inPersonDateInitiated;
    }

    public void setPerMsgWithoutMatch(PerMsgWithoutMatch perMsgWithoutMatch) {
        this.perMsgWithoutMatch = perMsgWithoutMatch;
    }

    public void setRandomChatMale(RandomChatMale randomChatMale) {
        this.randomChatMale = randomChatMale;
    }

    public void setRandomMatch(RandomMatch randomMatch) {
        this.randomMatch = randomMatch;
    }

    public void setRandomMatchAll(RandomMatchAll randomMatchAll) {
        this.randomMatchAll = randomMatchAll;
    }

    public void setRandomMatchCountryForShow(RandomMatchCountryForShow randomMatchCountryForShow) {
        this.randomMatchCountryForShow = randomMatchCountryForShow;
    }

    public void setRandomMatchReload(RandomMatchReload randomMatchReload) {
        this.randomMatchReload = randomMatchReload;
    }

    public void setResheduleDate(ResheduleDate resheduleDate) {
        this.resheduleDate = resheduleDate;
    }

    public void setRewind(Rewind rewind) {
        this.rewind = rewind;
    }

    public void setSuperLike(SuperLike superLike) {
        this.superLike = superLike;
    }

    public void setVideoDateInitiate(VideoDateInitiate videoDateInitiate) {
        this.videoDateInitiate = videoDateInitiate;
    }

}
