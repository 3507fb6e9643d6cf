package unnamed;

/**
 * One quiz question: the English word and four Hindi options, option1 being the right one.
 */
public class QuizQuestion {
    public String question;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
}
