package event

/**
 * Posted on the event bus when a sign-in completes elsewhere (for example in the phone-login page),
 * so an open login hub moves on to the next page.
 */
class LoginEvent
