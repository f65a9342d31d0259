package unnamed;

/**
 * A yes / no / sometimes question of the preference questionnaire.
 */
public interface ConChoiceView {
}
