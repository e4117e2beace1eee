// Stand-in for the unserved Zendesk SDK: the user that a sign-in hands back. Callers read nothing
// from it.
package zendesk.android;

public final class ZendeskUser {
}
