package profanity;

/**
 * Why ProfanityFilter refused a text. Verdict.describe() puts description after "Публикация
 * отклонена: " (publication refused), so it reads as the rest of that sentence.
 */
public enum Reason {
    // "obscene language"
    PROFANITY("нецензурная лексика"),
    // "adult content"
    ADULT("материалы для взрослых"),
    // "illegal content: drugs, weapons, abuse"
    ILLEGAL("незаконный контент");

    public final String description;

    Reason(String description) {
        this.description = description;
    }
}
