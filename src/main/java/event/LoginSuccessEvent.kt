package event

/**
 * Posted on the event bus once a sign-in finishes on a page that then closes (for example the
 * bind-phone page after a WeChat sign-in), so the pages below can refresh.
 */
class LoginSuccessEvent
