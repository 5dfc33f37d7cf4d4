package welmevan.applocker.Models;

/**
 * The body of every request to the main API: the API key, the model and action asked for, and
 * their parameters.
 */
public class MajorRequestJson {
    private final String apiKey;
    private final String model;
    private final String action;
    private final Parameters parameters;

    public MajorRequestJson(String apiKey, String model, String action, Parameters parameters) {
        this.apiKey = apiKey;
        this.model = model;
        this.action = action;
        this.parameters = parameters;
    }
}
