/*
 * Builds an INT type bounded 1 to 65535, creates a property of it holding 8080, then changes the
 * value to 8443. It prints the property as context.name = value after each step, then tries 70000
 * and prints the refusal message.
 */
import com.renlalio.metrica.cs.propertyservice.common.JavaType;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributesVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyTypeVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Defines a port type, creates a property of it, changes its value and shows a value it rejects.
 */
public class PropertyExample
{
    public static void main( String[] args ) throws MetricaBusinessException
    {
        PropertyTypeVO portType =
            new PropertyTypeVO( "port", "ADMIN", "TCP port", JavaType.INT, null, 1, 65535 );
        // The constructor checks 8080 against portType, so a bad initial value would throw here.
        PropertyVO port = new PropertyVO(
            new PropertyAttributesVO( "httpPort", "server", "port", "ADMIN", "8080", false ),
            portType );
        System.out.println( port.getContext() + "." + port.getName() + " = " + port.getValue() );

        port.setValue( "8443" );
        System.out.println( port.getContext() + "." + port.getName() + " = " + port.getValue() );

        try
        {
            // 70000 exceeds the maximum 65535, so setValue throws and the property keeps 8443.
            port.setValue( "70000" );
        }
        catch ( MetricaBusinessException rejected )
        {
            System.out.println( "Rejected: " + rejected.getMessage() );
        }
    }
}
