package welmevan.applocker.Models;

/**
 * The parameters of a request to the main API; a null field is left out of the JSON.
 */
public class Parameters {
    private final String packageName;
    private final String market;
    private final String userId;
    private final Integer notificationId;
    private final Integer counterId;
    private final String title;
    private final String sender;
    private final String message;

    public Parameters(String packageName, String market, String userId, Integer notificationId, Integer counterId,
                      String title, String sender, String message) {
        this.packageName = packageName;
        this.market = market;
        this.userId = userId;
        this.notificationId = notificationId;
        this.counterId = counterId;
        this.title = title;
        this.sender = sender;
        this.message = message;
    }
}
