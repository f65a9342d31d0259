package unnamed;

/**
 * The questionnaire's opening page, which only introduces the questions.
 */
public interface PreviewView {
}
