// Stands in for the OAID SDK's result check.
package exec;

public interface ResultCheck {
    Boolean test(Object value);
}
