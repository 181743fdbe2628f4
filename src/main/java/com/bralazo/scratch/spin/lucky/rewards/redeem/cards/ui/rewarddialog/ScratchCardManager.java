package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rewarddialog;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserDataModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.CardCoinAllConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.CardCoinConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.CardDollarConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.ConfigStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.RemoteConfigManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.TimeManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Award;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.CardResult;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Card;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Clip;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffle.Raffle;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.Availability;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Manages the scratch card deck.
 * <p>
 * - Generates the cards and their results for each group
 * - Applies corrections based on the player's current coin and money values
 * - Tracks which cards are free and which have been used
 * - Persists the deck in MMKV so it can be restored later
 * <p>
 * Used as a singleton so every part of the app shares the same deck.
 */
public class ScratchCardManager {
    /**
     * The one and only instance of our manager.
     */
    private static ScratchCardManager instance;

    /**
     * Awards that can be assigned to the cards.
     */
    public final List<Award> prizes = new ArrayList<>();

    /**
     * Clip results placed on the cards.
     */
    public final List<Clip> multipliers = new ArrayList<>();

    /**
     * The actual cards currently being shown to the user in the UI.
     */
    public final List<Card> cards = new ArrayList<>();

    /**
     * Raffle results placed on the cards.
     */
    public final List<Raffle> dollarPrizes = new ArrayList<>();

    /**
     * Multiplier applied to the dollar tier weights; drops to 1 once the money value reaches the top threshold.
     */
    private static int scale = 5;

    // Pools filled by ScratchCardHelper and combined into the card deck.

    private final List<Integer> smallPoolA = new ArrayList<>();
    private final List<Integer> smallPoolB = new ArrayList<>();
    private final List<Integer> smallPoolC = new ArrayList<>();

    private final List<Integer> mediumPoolA = new ArrayList<>();
    private final List<Integer> mediumPoolB = new ArrayList<>();
    private final List<Integer> mediumPoolC = new ArrayList<>();

    private final List<Integer> largePoolA = new ArrayList<>();
    private final List<Integer> largePoolB = new ArrayList<>();
    private final List<Integer> largePoolC = new ArrayList<>();

    /**
     * Keeps track of which card you are currently looking at during a session.
     */
    private int position = 0;

    /**
     * Sets up the initial inventory of prizes and multipliers.
     * This is called once when the manager is first created.
     */
    public ScratchCardManager() {
        // The order here matters: setupCard reads entries 0 to 2, so the first three coin awards
        // must stay at the front.
        prizes.add(new Award(0, 100000f));
        prizes.add(new Award(0, 200000f));
        prizes.add(new Award(0, 500000f));
        prizes.add(new Award(0, 1000000f));

        prizes.add(new Award(1, 10f));
        prizes.add(new Award(1, 20f));
        prizes.add(new Award(1, 50f));
        prizes.add(new Award(1, 100f));
        prizes.add(new Award(1, 1000f));

        // Ten clip results and five raffle results. Together with five dollar results they fill
        // the first 5 + 10 + 5 = 20 entries of each deck's result list. Both lists are shuffled
        // only here, once per instance.
        multipliers.add(new Clip(1));
        multipliers.add(new Clip(1));
        multipliers.add(new Clip(1));
        multipliers.add(new Clip(3));
        multipliers.add(new Clip(3));
        multipliers.add(new Clip(3));
        multipliers.add(new Clip(2));
        multipliers.add(new Clip(2));
        multipliers.add(new Clip(2));
        multipliers.add(new Clip(2));
        Collections.shuffle(multipliers);

        dollarPrizes.add(new Raffle(0));
        dollarPrizes.add(new Raffle(0));
        dollarPrizes.add(new Raffle(1));
        dollarPrizes.add(new Raffle(2));
        dollarPrizes.add(new Raffle(3));
        Collections.shuffle(dollarPrizes);

        // Let the helper fill our internal pools
        ScratchCardHelper.fillScratchIconIds(smallPoolA, smallPoolB, smallPoolC);
        ScratchCardHelper.fillCardLayoutIds(mediumPoolA, mediumPoolB, mediumPoolC);
        ScratchCardHelper.fillBackgroundIds(largePoolA, largePoolB, largePoolC);
    }

    /**
     * Increments how many times the user has seen a fresh group of cards.
     */
    private void incrementGroupCount() {
        // Counts decks built. generateCards calls this once for each fresh deck, and not when a
        // saved session is restored.
        int newCount = getGroupCount() + 1;
        MMKV.defaultMMKV().putInt("KEY_SCRATCH_GROUP_COUNT", newCount);
    }

    /**
     * Builds 50 awards: a fixed 100000 award marked real at index 0,
     * followed by 49 awards picked at random from the prize inventory.
     */
    private List<Award> createRandomPrizes() {
        List<Award> result = new ArrayList<>();

        // This award always sits at slot 0 of the list. generateCards skips slot 0 when copying
        // awards, so it never reaches a card there.
        Award reward = new Award(0, 100000f);
        reward.setReal(true);
        result.add(reward);

        Random randomizer = new Random();
        // The 49 extra picks give 50 entries, one per possible card index. The same Award
        // instances from prizes can appear several times.
        for (int slot = 0; slot < 49; slot++) {
            int prizeIndex = randomizer.nextInt(prizes.size());
            result.add(prizes.get(prizeIndex));
        }
        return result;
    }

    /**
     * Builds the dollar results from the configured dollar tier weights.
     * The values are scaled by the dollar reward multiple; any remainder of the
     * total count of 5 goes to the zero value.
     */
    private List<Award> buildTierPrizes() {
        // Each tier weight times scale gives a card count. With scale 5, a weight of 0.2 gives 1
        // dollar result, and 0.3 gives 1 or 2 after random rounding.
        CardDollarConfig dollarTier = ConfigStore.getCardDollarConfig().pickStep();

        int pzZiro = randomRound(dollarTier.getZero() * scale);
        int pz0001 = randomRound(dollarTier.getPointZeroZeroOne() * scale);
        int pz002 = randomRound(dollarTier.getPointZeroTwo() * scale);
        int pz001 = randomRound(dollarTier.getPointZeroOne() * scale);
        int pz005 = randomRound(dollarTier.getPointZeroFive() * scale);
        int pz010 = randomRound(dollarTier.getPointOne() * scale);
        int pz020 = randomRound(dollarTier.getPointTwo() * scale);
        int pz050 = randomRound(dollarTier.getPointFive() * scale);
        int pz080 = randomRound(dollarTier.getPonitEight() * scale);
        int pz100 = randomRound(dollarTier.getOne() * scale);

        // Every non-zero dollar value is scaled by this multiple, so 0.05 with a multiple of 2
        // becomes 0.1.
        float multiple = SettingsStore.getDollarRewardMultiple();

        ArrayList<Award> result = new ArrayList<>();
        // The zero bucket takes whatever is left of 5. If the rounded counts already add up to
        // more than 5, this count is zero or negative, nothing is added for it, and the list holds
        // more than 5 entries.
        addPrizes(pzZiro + (5 - (pzZiro + pz0001 + pz002 + pz001 + pz005 + pz010 + pz020 + pz050 + pz080 + pz100)), 0.0f, result); // 0
        addPrizes(pz0001, 0.001f * multiple, result);
        addPrizes(pz002, 0.02f * multiple, result);
        addPrizes(pz001, 0.01f * multiple, result);
        addPrizes(pz005, 0.05f * multiple, result);
        addPrizes(pz010, 0.1f * multiple, result);
        addPrizes(pz020, 0.2f * multiple, result);
        addPrizes(pz050, 0.5f * multiple, result);
        addPrizes(pz080, 0.8f * multiple, result);
        addPrizes(pz100, 1.0f * multiple, result);

        Collections.shuffle(result);
        return result;
    }

    /**
     * Builds 50 coin results from the configured coin tier weights.
     * Any remainder of the total count goes to the zero value.
     *
     * @return shuffled list of card results
     */
    private List<CardResult> buildIntPrizes() {
        CardCoinConfig coinTier = ConfigStore.getCardCoinConfig().pickStep();

        // Coin weights are fractions of 50: a weight of 0.1 gives 5 results of 10 coins, and 0.25
        // gives 12 or 13.
        int d0 = randomRound(coinTier.getZero() * 50); // 0
        int d4 = randomRound(coinTier.getTen() * 50);
        int d5 = randomRound(coinTier.getFifty() * 50);
        int d6 = randomRound(coinTier.getTwoHundredFifty() * 50);
        int d7 = randomRound(coinTier.getFiveHundred() * 50);
        int d8 = randomRound(coinTier.getOneThousand() * 50);
        int d9 = randomRound(coinTier.getOneThousandFiveHundred() * 50);
        int d10 = randomRound(coinTier.getTwoThousand() * 50);
        int d11 = randomRound(coinTier.getThreeThousand() * 50);
        int d12 = randomRound(coinTier.getFourThousand() * 50);
        int d13 = randomRound(coinTier.getFiveThousand() * 50);
        int d14 = randomRound(coinTier.getSixThousand() * 50);
        int d15 = randomRound(coinTier.getOneHundredThousand() * 50);

        ArrayList<CardResult> result = new ArrayList<>();
        // Same rule as the dollar list: zero-coin results make up the rest of 50. The total goes
        // above 50 only when the rounded counts alone exceed it.
        addCards(d0 + (50 - (d0 + d4 + d5 + d6 + d7 + d8 + d9 + d10 + d11 + d12 + d13 + d14 + d15)), 0, result); // 0
        addCards(d4, 10, result);
        addCards(d5, 50, result);
        addCards(d6, 250, result);
        addCards(d7, 500, result);
        addCards(d8, 1000, result);
        addCards(d9, 1500, result);
        addCards(d10, 2000, result);
        addCards(d11, 3000, result);
        addCards(d12, 4000, result);
        addCards(d13, 5000, result);
        addCards(d14, 6000, result);
        addCards(d15, 100000, result);
        Collections.shuffle(result);
        return result;
    }

    // =====================================================================
    // INITIALIZATION & GENERATION
    // =====================================================================

    /**
     * The main entry point. Returns the single shared instance of this manager.
     * Creates it lazily so we don't waste memory until it's actually needed.
     */
    public static ScratchCardManager getInstance() {
        // Created on first use. The constructor fills the pools and shuffles the clip and raffle
        // lists once for the life of the instance.
        if (instance == null) {
            // double-checked locking
            synchronized (ScratchCardManager.class) {
                if (instance == null) {
                    instance = new ScratchCardManager();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the dollar result of every winning card.
     */
    private void resetClaimedCards() {
        for (Card card : cards) {
            // Only winning cards that carry a dollar award are cleared. Their result becomes type
            // 0, the type buildIntPrizes gives coin results, with a dollar value of 0.
            if (card.isWinning() && card.getResult().getAwardDollar() != null) {
                card.setWinning(false);
                card.getResult().setType(0);
                card.getResult().getAwardDollar().setAwradValue(0f);
            }
        }
    }

    /**
     * This is the "Factory" method that builds a fresh deck of cards.
     * @param resets whether to force a reset of everything (usually false for standard refill)
     */
    public void generateCards(boolean resets) {
        // Clear anything currently in our active list
        cards.clear();

        // First, check if we have a saved session from earlier
        List<Card> savedCards = getSavedCards();
        // A saved deck is restored only when it still has an unused card and no reset is asked
        // for. Because cards was already cleared, every early return below leaves the deck empty.
        if (savedCards != null && !allRevealed(savedCards) && !resets) {
            // We found an unfinished session! Let's use it so the user doesn't lose their progress.
            cards.addAll(savedCards);
            updatePosition(); // Move the pointer to the next unscratched card
            return;           // We're done here
        }

        // Before we make cards, make sure we have the coin config loaded.
        CardCoinAllConfig coinConfigAll = ConfigStore.getCardCoinConfig();
        // The config is read again after the load request. If it is still null, no deck is built
        // this time.
        if (coinConfigAll == null) {
            RemoteConfigManager.getInstance().loadConfig(false);
        }

        if (ConfigStore.getCardCoinConfig() == null) {
            return;
        }

        long currentTime = TimeManager.getInstance().getCurrentTime();
        long cooldownDuration = ScratchCardHelper.getCooldownMillis();

        // Nothing is built until the cooldown since the stored scratch time has passed.
        // setSavedTime(0) below makes the next call pass this check.
        if (currentTime - ScratchCardManager.getInstance().getSavedTime() < cooldownDuration) {
            // Not enough time has passed since the last group.
            return;
        }

        // scale is static and only ever lowered here, so once the money value reaches this point,
        // dollar weights stay unscaled for the rest of the process.
        if (SettingsStore.getMoneyValue() >= Availability.scaledValue(9.5f)) {
            scale = 1;
        }

        // The free count restarts so that revealNextGroup again gives 5 cards on its first two
        // calls for this deck.
        setExtraCount(0);
        setSavedTime(0);
        resetFreeCount();

        // 1. SHUFFLE THE SOURCES
        List<Card> combinedScr = new ArrayList<>();
        // Each pool group is used twice. The combined list is shuffled and then cut to 50 below.
        ScratchCardHelper.buildScratchItems(mediumPoolC, mediumPoolA, mediumPoolB, combinedScr);
        ScratchCardHelper.buildScratchItems(smallPoolC, smallPoolA, smallPoolB, combinedScr);
        ScratchCardHelper.buildScratchItems(largePoolC, largePoolA, largePoolB, combinedScr);

        ScratchCardHelper.buildScratchItems(mediumPoolC, mediumPoolA, mediumPoolB, combinedScr);
        ScratchCardHelper.buildScratchItems(smallPoolC, smallPoolA, smallPoolB, combinedScr);
        ScratchCardHelper.buildScratchItems(largePoolC, largePoolA, largePoolB, combinedScr);
        Collections.shuffle(combinedScr);

        // select out 50 card or less
        for (int i = 0; i < 50; i++) {
            // A short source list yields fewer cards, but later steps index cards 0 to 4 and
            // assume at least five.
            if (i < combinedScr.size())//Just avoiding index out of bounds crash, take as many as you can get.
                cards.add(combinedScr.get(i)); // Add that card
        }

        // 2. ASSIGN PRIZES
        List<Award> randomPzList = createRandomPrizes();
        // Starts at 1, so card 0 keeps its own award; the pinned branches below may replace it.
        for (int s = 1; s < cards.size(); s++) {
            cards.get(s).setArwad(randomPzList.get(s));
        }

        // 3. SETUP RESULTS & VISUALS
        List<CardResult> cardResults = buildIntPrizes();
        List<Award> scratchPzList = buildTierPrizes();

        // Fill out the rewards
        for (int j = 0; j < scratchPzList.size(); j++) {
            // cardResults is already shuffled, so its first entries, whatever coin values they
            // held, become the dollar results (type 1).
            CardResult res = cardResults.get(j);
            res.setAwardDollar(scratchPzList.get(j));
            res.setType(1);
        }
        // Clip results follow the dollar results; with 5 dollar results they take entries 5 to 14.
        for (int m = 0; m < multipliers.size(); m++) {
            CardResult res = cardResults.get(scratchPzList.size() + m);
            res.setClip(multipliers.get(m));
            res.setType(2);
        }
        // Raffle results take the entries right after the clips, 15 to 19 when there are 5 dollar
        // results.
        for (int p = 0; p < dollarPrizes.size(); p++) {
            CardResult result = cardResults.get(scratchPzList.size() + multipliers.size() + p);
            result.setType(3);
            result.setRaffle(dollarPrizes.get(p));
        }

        // 4. Place fixed winning results depending on the current coin and money values
        boolean isFrozen = SettingsStore.isCoinValueZero() && SettingsStore.isMoneyValueZero();
        // A coin value below 8,000,000 adds a fixed 20000-coin win on top of each branch below.
        boolean isDisabled = SettingsStore.getCoinValue() < 8000000;

        // target is the first entry not yet given a dollar, clip or raffle result: index 20 when
        // there are 5 dollar results. Each chosen result is moved to the index of the card marked
        // as winning, because result k is later set on card k.
        if (isFrozen) {
            // Place a dollar result on the first card
            int target = scratchPzList.size() + multipliers.size() + dollarPrizes.size();
            CardResult target_0 = cardResults.get(target);
            target_0.setAwardDollar(new Award(1, SettingsStore.getDollarRewardMultiple()));
            target_0.setAwardCoin(new Award(0, 0f));
            target_0.setType(1);
            // Removing at target and inserting at 0 puts the element that followed target back at
            // target + 1. The next get(target + 1) therefore reads a result not used yet.
            cardResults.remove(target_0);
            cardResults.add(0, target_0);
            Card targetCard = cards.get(0);
            targetCard.setWinning(true);
            targetCard.setArwad(new Award(1, SettingsStore.getDollarRewardMultiple()));

            if (isDisabled) {
                CardResult target_1 = cardResults.get(target + 1);
                target_1.setAwardCoin(new Award(0, 20000f));
                target_1.setType(0);
                cardResults.remove(target_1);
                // Index 2 matches cards.get(2). Card 1 is not pinned in this branch.
                cardResults.add(2, target_1);
                Card targetCard2 = cards.get(2);
                targetCard2.setWinning(true);
                targetCard2.setArwad(new Award(0, 20000f));
            }
        } else if (SettingsStore.getMoneyValue() < Availability.scaledValue(4f)) {
            int target = scratchPzList.size() + multipliers.size() + dollarPrizes.size();
            CardResult target_0 = cardResults.get(target);
            target_0.setAwardDollar(new Award(1, Availability.scaledValue(0.2f)));
            target_0.setAwardCoin(new Award(0, 0f));
            target_0.setType(1);
            cardResults.remove(target_0);
            cardResults.add(0, target_0);
            Card targetCard = cards.get(0);
            targetCard.setWinning(true);
            targetCard.setArwad(new Award(1, Availability.scaledValue(0.2f)));

            CardResult target_1 = cardResults.get(target + 1);
            target_1.setAwardDollar(new Award(1, Availability.scaledValue(0.2f)));
            target_1.setAwardCoin(new Award(0, 0f));
            target_1.setType(1);
            cardResults.remove(target_1);
            cardResults.add(1, target_1);
            Card targetCard1 = cards.get(1);
            targetCard1.setWinning(true);
            targetCard1.setArwad(new Award(1, Availability.scaledValue(0.2f)));

            if (isDisabled) {
                // The results for cards 0 and 1 were moved to the front, so target + 2 still
                // points past every entry placed so far.
                CardResult target_2 = cardResults.get(target + 2);
                target_2.setAwardCoin(new Award(0, 20000f));
                target_2.setType(0);
                cardResults.remove(target_2);
                cardResults.add(2, target_2);

                Card targetCard2 = cards.get(2);
                targetCard2.setWinning(true);
                targetCard2.setArwad(new Award(0, 20000f));
            }
        } else if (SettingsStore.getMoneyValue() > Availability.scaledValue(4f) && SettingsStore.getMoneyValue() < Availability.scaledValue(5f)) {
            int target = scratchPzList.size() + multipliers.size() + dollarPrizes.size();
            CardResult target_0 = cardResults.get(target);
            target_0.setAwardDollar(new Award(1, Availability.scaledValue(0.2f)));
            target_0.setAwardCoin(new Award(0, 0f));
            target_0.setType(1);
            cardResults.remove(target_0);
            cardResults.add(0, target_0);
            Card targetCard = cards.get(0);
            targetCard.setWinning(true);
            targetCard.setArwad(new Award(1, Availability.scaledValue(0.2f)));

            if (isDisabled) {
                CardResult target_1 = cardResults.get(target + 1);
                target_1.setAwardCoin(new Award(0, 20000f));
                target_1.setType(0);
                cardResults.remove(target_1);
                cardResults.add(1, target_1);

                Card targetCard1 = cards.get(1);
                targetCard1.setWinning(true);
                targetCard1.setArwad(new Award(0, 20000f));
            }
        } else if (isDisabled) {
            // When no money condition is met, only the 20000-coin win is placed, on card 0.
            int target = scratchPzList.size() + multipliers.size() + dollarPrizes.size();
            CardResult target_0 = cardResults.get(target);
            target_0.setAwardCoin(new Award(0, 20000f));
            target_0.setType(0);
            cardResults.remove(target_0);
            cardResults.add(0, target_0);
            Card targetCard0 = cards.get(0);
            targetCard0.setWinning(true);
            targetCard0.setArwad(new Award(0, 20000f));
        }

        // 5. FINALIZE & SHIP
        for (int k = 0; k < cards.size(); k++) {
            // Pairs result k with card k, so the moves above decide which card wins. Only as many
            // results as there are cards are used; the rest are dropped.
            cards.get(k).setResult(cardResults.get(k));
        }

        // Final Shuffle and Specific Slot "Pinning"
        if (isFrozen) {
            // Only the frozen case keeps its winning cards at fixed slots: 0, and also 2 when the
            // coin value is below 8,000,000. Other branches shuffle their winning cards to random
            // places.
            Card cardZero = cards.get(0);
            Card cardTwo = isDisabled ? cards.get(2) : null;

            cards.remove(cardZero);
            if (cardTwo != null) {
                cards.remove(cardTwo);
            }
            // Shuffle all the cards
            Collections.shuffle(cards);
            // Put the pinned cards back in their slots
            cards.add(0, cardZero);
            if (cardTwo != null) {
                cards.add(2, cardTwo);
            }
        } else {
            Collections.shuffle(cards); //Shuffle all of them
        }

        // Initially show 5 cards as "Free" for the user to scratch immediately
        for (int f = 0; f < 5; f++) {
            // After the shuffle, whichever cards sit at 0 to 4 start out free. This throws if the
            // deck has fewer than five cards.
            cards.get(f).setFree(true);
        }

        // Assign persistent sequence indices to cards
        for (int k = 0; k < cards.size(); k++) {
            // Set after the final shuffle, so each card's index equals its position in the saved
            // list.
            cards.get(k).setIndex(k);
        }

        // Mark cards as used so that only the stored remaining count stays unused
        int savedCount = UserStorage.getUserModelCache().getScratchCount();
        // savedCount is the unused count stored by saveProgress. Leading cards are marked used so
        // that only the last savedCount stay unused: with 50 cards and a count of 12, cards 0 to
        // 37 are marked. A count of 0, or one at or above the deck size, marks nothing.
        if (savedCount > 0) {
            for (int k = 0; k < cards.size(); k++) {
                if (k < cards.size() - savedCount) {
                    cards.get(k).setUsed(true);
                }
            }
        }
        // Must run after the used marking so that updatePosition lands on the first unused card.
        // The deck is saved before the flags are set.
        incrementGroupCount();
        updatePosition();
        saveCards();

        // Corrections are armed only if the totals are below their thresholds when the deck is
        // built; 9e6 as an int is 9,000,000. applyCorrections clears each flag after using it, so
        // each correction runs at most once per deck.
        int currentTotalCoin = SettingsStore.getCoinValue();
        float currentTotalDollar = SettingsStore.getMoneyValue();

        // Set Correction flags
        setCorrectCoin(currentTotalCoin < (int) 9e6);
        setCorrectDollar(currentTotalDollar < 9 * SettingsStore.getDollarRewardMultiple());

        saveProgress();
    }

    /**
     * Stores the extra count.
     */
    public void setExtraCount(int value) {
        MMKV.defaultMMKV().encode("KEY_EXTRA_COUNT", value);
    }

    /**
     * Advances the active card pointer to the next position.
     */
    public void incrementPosition() {
        position += 1;
    }

    /**
     * Applies the pending dollar and coin corrections to the whole deck.
     * Does nothing while both the money value and the coin value are below their thresholds.
     */
    public void applyCorrections() {
        float currentTotalDollar = SettingsStore.getMoneyValue();
        int currentTotalCoin = SettingsStore.getCoinValue();

        // Returns early only when both totals are below their thresholds. If either threshold is
        // reached, each branch below still checks its own condition.
        if (currentTotalDollar < Availability.scaledValue(9) && currentTotalCoin < 9e6) return;

        // Dollar Correction
        if (currentTotalDollar >= Availability.scaledValue(9.5f) && isCorrectDollar()) {
            // The 9.5 check comes first because the 9 branch below would also match it. Each
            // dollar result either shrinks to 0.001 times the multiple or loses its dollar type.
            // Type 1 results are expected to carry a dollar award.
            for (Card card : cards) {
                CardResult cardResult = card.getResult();
                if (cardResult.getType() == 1) {
                    // Either shrink the dollar value or drop the dollar result
                    if (ObjectUtils.randomBoolean()) cardResult.getAwardDollar().setAwradValue(0.001f * SettingsStore.getDollarRewardMultiple());
                    else cardResult.setType(0);
                }
            }
            // Clearing the flag stops later calls from changing the same deck again.
            setCorrectDollar(false);
        }
        // Dollar Correction 2
        else if (currentTotalDollar >= Availability.scaledValue(9f) && isCorrectDollar()) {
            for (Card card : cards) {
                CardResult cardResult = card.getResult();
                if (cardResult.getType() == 1) {
                    cardResult.getAwardDollar().setAwradValue(0.001f * SettingsStore.getDollarRewardMultiple());
                }
            }
            setCorrectDollar(false);
        }

        // Coin Correction
        if (currentTotalCoin >= (int) 9e6 && isCorrectCoin()) {
            // Each coin award shrinks to a fifth, so 5000 becomes 1000. The flag is cleared below
            // because a second pass would shrink it again.
            for (Card card : cards) {
                CardResult mdy = card.getResult();
                if (mdy.getAwardCoin() != null) {
                    mdy.getAwardCoin().setAwradValue(mdy.getAwardCoin().getAwradValue() * 0.2f);
                }
            }
            setCorrectCoin(false);
        }

        // Runs on every call that gets past the early return, independent of the correction flags.
        if (SettingsStore.getMoneyValue() > Availability.scaledValue(5)) {
            resetClaimedCards();
        }
        // Saved on every call past the early return, even when nothing changed.
        ScratchCardManager.getInstance().saveCards();
    }

    /**
     * Sets the type of the next 3 cards from the current position to 0 where it is 1,
     * unless Availability reports locked.
     */
    public void unlockNextCards() {
        // Covers position, position + 1 and position + 2, stopping at the end of the deck. Type 1
        // results there become type 0.
        if (Availability.isLocked()) return;
        int start = ScratchCardManager.getInstance().getPosition();
        for (int i = start; i < start + 3 && i < ScratchCardManager.getInstance().cards.size(); i++) {
            Card targetCard = ScratchCardManager.getInstance().cards.get(i);
            CardResult result = targetCard.getResult();
            if (result.getType() == 1) {
                result.setType(0);
            }
        }
    }

    /**
     * Forces the removal of any saved card session.
     */
    public void clearSavedCards() {
        // getSavedCards reads an empty string as no saved session and returns null.
        MMKV.defaultMMKV().encode("KEY_SCRATCH_CARDS", "");
    }

    /**
     * Resets the counter for free card refreshes.
     */
    public void resetFreeCount() {
        MMKV.defaultMMKV().putInt("KEY_FREE_COUNT_SCRATCH", 0);
    }

    /**
     * Marks the next 2 cards, starting at the first unused one, as free.
     */
    public void revealPair() {
        // -1 means the deck is empty or every card is used; then nothing is marked. Cards already
        // free in the range stay free.
        int next = findFirstUnscratched();
        if (next == -1) return;

        for (int i = 0; i < 2; i++) { //Take 2 which start from first not consumed
            if (i + next < cards.size()) {
                cards.get(i + next).setFree(true);
            }
        }
    }

    /**
     * Marks a group of 3 cards (or 5 while the free count is below 2) as free.
     */
    public void revealNextGroup() {
        // 1. Identify the Starting Index for the next batch
        // We find the first card that is neither free nor used.
        int anchorIndex = 0;
        // If every card is free or used, anchorIndex stays 0 and the batch marks cards again from
        // the start.
        for (int j = 0; j < this.cards.size(); j++) {
            Card card = this.cards.get(j);
            if (!card.isFree() && !card.isUsed()) {
                anchorIndex = j;
                break;
            }
        }

        // 2. Determine Batch Size
        int batchSize = 3;
        // generateCards resets this count, so each new deck gets batches of 5 for the first two
        // calls and 3 after that.
        int currentRedeemCount = ScratchCardManager.getInstance().getFreeCount();
        if (currentRedeemCount < 2) {
            batchSize = 5;
        }

        // 3. Apply Free Status to the batch segment
        // We loop through the calculated range from our anchor point
        for (int k = anchorIndex; k < anchorIndex + batchSize; k++) {
            if (k < this.cards.size()) {
                cards.get(k).setFree(true);
            }
        }

        // 4. Commit the changes to persistence (MMKV)
        persistCards();
        // 5. Increment the free count
        ScratchCardManager.getInstance().incrementFreeCount();
    }

    /**
     * Counts the cards that have not been used yet.
     */
    public int countRemaining() {
        // Free cards that are not used still count as remaining.
        int remaining = 0;
        for (Card card : this.cards) {
            if (!card.isUsed()) {
                remaining++;
            }
        }
        return remaining;
    }

    /**
     * Retrieves a previously saved session of scratch cards, if any.
     */
    public List<Card> getSavedCards() {
        String savedData = MMKV.defaultMMKV().decodeString("KEY_SCRATCH_CARDS");
        // Null or empty stored data yields null, not an empty list.
        if (!TextUtils.isEmpty(savedData)) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            return gson.fromJson(savedData, new TypeToken<List<Card>>() {
            }.getType());
        }
        return null;
    }

    /**
     * Returns a value that gets smaller as the user's total coin value grows.
     */
    public int getPoolSizeForCoins() {
        int totalCoin = SettingsStore.getCoinValue();
        int cardCount;
        // Thresholds are upper-exclusive: 499,999 coins gives 4995, 500,000 gives 4072, and
        // 9,000,000 or more gives 46.
        if (totalCoin < 500000) {
            cardCount = 4995;
        } else if (totalCoin < 1000000) {
            cardCount = 4072;
        } else if (totalCoin < 2000000) {
            cardCount = 3650;
        } else if (totalCoin < 3000000) {
            cardCount = 3092;
        } else if (totalCoin < 5000000) {
            cardCount = 2657;
        } else if (totalCoin < 8000000) {
            cardCount = 1532;
        } else if (totalCoin < 9000000) {
            cardCount = 530;
        } else {
            cardCount = 46;
        }
        return cardCount;
    }

    // =====================================================================
    // GETTERS (Safe retrieval of status)
    // =====================================================================

    public int getPosition() {
        return position;
    }

    public int getExtraCount() {
        return MMKV.defaultMMKV().decodeInt("KEY_EXTRA_COUNT");
    }

    public int findFirstUnscratched() {
        // Returns -1 for an empty deck or when every card is used.
        int firstUncheckedIndex = -1;
        if (cards.isEmpty()) {
            return firstUncheckedIndex;
        }
        for (int f = 0; f < cards.size(); f++) {
            if (!cards.get(f).isUsed()) {
                firstUncheckedIndex = f;
                break;
            }
        }
        return firstUncheckedIndex;
    }

    public int getFreeCount() {
        return MMKV.defaultMMKV().getInt("KEY_FREE_COUNT_SCRATCH", 0);
    }

    public int getGroupCount() {
        return MMKV.defaultMMKV().getInt("KEY_SCRATCH_GROUP_COUNT", 0);
    }

    public long getSavedTime() {
        return UserStorage.getUserModelCache().getScratchUsedTime();
    }

    /**
     * Whether the current position still points inside the deck.
     */
    public boolean hasMoreCards() {
        // incrementPosition does not check the deck size, so callers use this before reading the
        // card at position.
        return position < cards.size();
    }

    /**
     * Moves the position to the first unused card.
     */
    public void updatePosition() {
        // If every card is used, position is left unchanged.
        for (int f = 0; f < cards.size(); f++) {
            if (!cards.get(f).isUsed()) {
                position = f;
                break;
            }
        }
    }

    /**
     * Whether every card in the deck has been used.
     */
    public boolean isAllDone() {
        return allRevealed(cards);
    }

    public boolean isCorrectCoin() {
        return MMKV.defaultMMKV().getBoolean("KEY_CORRECT_SCRATCH_COIN", false);
    }

    public boolean isCorrectDollar() {
        return MMKV.defaultMMKV().getBoolean("KEY_CORRECT_SCRATCH_DOLLAR", false);
    }

    // =====================================================================
    // PERSISTENCE (saving & loading)
    // =====================================================================

    /**
     * Write the current list of cards to storage so we can restore them later.
     */
    public void saveCards() {
        // Writes the whole deck as JSON on every call; getSavedCards reads it back.
        MMKV.defaultMMKV().encode("KEY_SCRATCH_CARDS", new Gson().toJson(cards));
    }

    public void persistCards() {
        saveCards();
    }

    /**
     * Saves how many cards the user still has left (not yet scratched).
     */
    public void saveProgress() {
        // The next generateCards reads this count to mark all but that many cards as used.
        UserDataModel userData=UserStorage.getUserModelCache();
        userData.setScratchCount(countRemaining());
        UserStorage.setUserModelCache(userData, true);
    }

    // =====================================================================
    // INTERNAL HELPERS (small utility bits used by the rest of the class)
    // =====================================================================

    public void setCorrectDollar(boolean isCorrect) {
        MMKV.defaultMMKV().putBoolean("KEY_CORRECT_SCRATCH_DOLLAR", isCorrect);
    }

    public void setCorrectCoin(boolean isCorrect) {
        MMKV.defaultMMKV().putBoolean("KEY_CORRECT_SCRATCH_COIN", isCorrect);
    }

    /**
     * Increments the stored free count.
     */
    public void incrementFreeCount() {
        int newCount = getFreeCount() + 1;
        MMKV.defaultMMKV().putInt("KEY_FREE_COUNT_SCRATCH", newCount);
    }

    /**
     * Sets the result's type to 0 where it is 1, unless Availability reports locked.
     */
    public void fixCardState(CardResult result) {
        if (Availability.isLocked()) {
            return;
        }
        if (result.getType() == 1) {
            result.setType(0);
        }
    }

    /**
     * Are all cards in this list used?
     */
    public boolean allRevealed(List<Card> list) {
        boolean allUsed = true;
        for (Card card : list) {
            if (!card.isUsed()) {
                allUsed = false;
                break;
            }
        }
        return allUsed;
    }

    /**
     * Safe way to get a specific card from the deck.
     */
    public Card getCard(int localPosition) {
        // Returns null at or past the end of the deck.
        if (localPosition < cards.size()) {
            return cards.get(localPosition);
        }
        return null;
    }

    private void addPrizes(int startIndex, float multiple, List<Award> target) {
        // A count of zero or less adds nothing. Each entry is a new Award instance.
        for (int i = 0; i < startIndex; i++) {
            target.add(new Award(1, multiple));
        }
    }

    private void addCards(int startIndex, int multiple, List<CardResult> target) {
        for (int i = 0; i < startIndex; i++) {
            target.add(new CardResult(new Award(0, multiple), 0));
        }
    }

    /**
     * Adds 3 free cards whose coin results are spread around the pool size value.
     */
    public void initThreeCards() {
        // bonus lies between 0 and half the pool size minus 1. With fewer than 500,000 coins that
        // range is 0 to 2496, giving coin results of 4995 - bonus, 4995 and 4995 + bonus. The
        // smallest pool size, 46, still gives a positive bound of 23.
        int bonus = new Random().nextInt(getPoolSizeForCoins() / 2);
        List<Card> list = new ArrayList<>();
        // Needs at least three items from the helper. The new cards are appended to the current
        // deck, not put in place of it.
        ScratchCardHelper.buildScratchItems(mediumPoolC, mediumPoolA, mediumPoolB, list);

        Card card0 = list.get(0);
        setupCard(card0, 0, bonus);
        Card card1 = list.get(1);
        setupCard(card1, 1, bonus);
        Card card2 = list.get(2);
        setupCard(card2, 2, bonus);

        cards.add(card0);
        cards.add(card1);
        cards.add(card2);
        persistCards();
    }

    private Card setupCard(Card item, int index, int ran) {
        item.setUsed(false);
        item.setFree(true);
        item.setTargetIndex(index);
        // Entries 0 to 2 of prizes are the first three coin awards set up in the constructor.
        item.setArwad(prizes.get(index));

        if (index == 0) {
            item.setResult(new CardResult(new Award(0, getPoolSizeForCoins() - ran), 0));
        } else if (index == 1) {
            item.setResult(new CardResult(new Award(0, getPoolSizeForCoins()), 0));
        } else if (index == 2) {
            item.setResult(new CardResult(new Award(0, getPoolSizeForCoins() + ran), 0));
        }
        return item;
    }

    // =====================================================================
    // STATIC UTILITIES
    // =====================================================================

    /**
     * Rounds up or down at random.
     */
    private int randomRound(float value) {
        // Whole values stay the same; 2.5 becomes 2 or 3.
        return (int) (ObjectUtils.randomBoolean() ? Math.ceil(value) : Math.floor(value));
    }


    /**
     * Stores the time the scratch cards were last used.
     *
     * @param s time in milliseconds
     */
    public void setSavedTime(long s) {
        // generateCards stores 0 here, which lets the cooldown check pass on the next call.
        UserDataModel userData=UserStorage.getUserModelCache();
        userData.setScratchUsedTime(s);
        UserStorage.setUserModelCache(userData, true);
    }

    /**
     * Applies the pending dollar and coin corrections to a single card result.
     */
    public void applyCardCorrection(CardResult cardResult) {
        float currentTotalDollar = SettingsStore.getMoneyValue();
        int currentTotalCoin = SettingsStore.getCoinValue();

        // Same early-return rule as applyCorrections, except that the dollar threshold here is 9
        // times the reward multiple.
        if (currentTotalDollar < 9 * SettingsStore.getDollarRewardMultiple() && currentTotalCoin < 9e6) {
            return;
        }

        if (cardResult == null) return;

        // Unlike applyCorrections, this does not clear the flags, so it can be applied to each
        // result as it comes up. Calling it twice on one result shrinks the coin award twice.
        if (isCorrectDollar() && cardResult.getType() == 1) {
            if (currentTotalDollar >= Availability.scaledValue(9f) && currentTotalDollar < Availability.scaledValue(9.5f)) {
                cardResult.getAwardDollar().setAwradValue(0.001f * SettingsStore.getDollarRewardMultiple());
            } else if (currentTotalDollar >= Availability.scaledValue(9.5f) && isCorrectDollar()) {
                if (ObjectUtils.randomBoolean()) {
                    cardResult.getAwardDollar().setAwradValue(0.001f * SettingsStore.getDollarRewardMultiple());
                } else {
                    cardResult.setType(0);
                }
            }
        }

        if (currentTotalCoin >= (int) 9e6 && isCorrectCoin() && cardResult.getAwardCoin() != null) {
            cardResult.getAwardCoin().setAwradValue(cardResult.getAwardCoin().getAwradValue() * 0.2f);
        }
    }
}
