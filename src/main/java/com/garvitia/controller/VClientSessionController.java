package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.component.VChannel;
import com.garvitia.component.VGroup;
import com.garvitia.component.VLocation;
import com.garvitia.component.VLoginUser;
import com.garvitia.component.VUserProfile;
import com.garvitia.model.action.PtzAction;
import com.garvitia.model.generic.VRecording;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.model.input.VChannelRelation;
import com.garvitia.values.VReturn;
import com.garvitia.values.VReturnValues;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Client side of the server session: each request opens its own socket,
 * sends a header followed by the serialized request object and reads back
 * a serialized {@link VReturn}.
 */
public class VClientSessionController implements SmartClientInterface, VReturnValues {

    // header layout: short interface id, long login session id, int payload size
    private ByteBuffer headerBuffer = ByteBuffer.allocate(14);
    private static String VMI_IP = "127.0.0.1";
    private static InetAddress serverAddr = null;
    public static int soTimeout = 5000;

    public VClientSessionController(String address) {
        VMI_IP = address;
    }

    public VClientSessionController(InetAddress address) {
        serverAddr = address;
    }

    private synchronized byte[] getHeader(short smartInterfaceId, long loginSessionId, int optionalObjectByteSize) {
        byte[] headerBytes = new byte[headerBuffer.capacity()];
        headerBuffer.position(0);
        headerBuffer.put(headerBytes);
        headerBuffer.position(0);
        headerBuffer.putShort(smartInterfaceId);
        headerBuffer.putLong(loginSessionId);
        headerBuffer.putInt(optionalObjectByteSize);
        headerBuffer.position(0);
        headerBuffer.get(headerBytes);
        return headerBytes;
    }


    private void closeWrapperConnection(VTcpConnection connection) {
        try {
            connection.getDis().close();
        } catch (Exception e) {
            System.err.println("Unable to close connection during 'addAlarmAction' " + e.toString());
        }
        try {
            connection.getDos().close();
        } catch (Exception e) {
            System.err.println("Unable to close connection during 'addAlarmAction' " + e.toString());
        }
        try {
            connection.getSocket().close();
        } catch (Exception e) {
            System.err.println("Unable to close connection during 'addAlarmAction' " + e.toString());
        }
    }

    private VTcpConnection openWrapperConnection(int port) {
        Socket socket;
        DataOutputStream dos;
        DataInputStream dis;
        VTcpConnection connection = null;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(serverAddr.getHostAddress(), port), soTimeout);
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(soTimeout);
            dos = new DataOutputStream(socket.getOutputStream());
            dis = new DataInputStream(socket.getInputStream());

            connection = new VTcpConnection();
            connection.setSocket(socket);
            connection.setDis(dis);
            connection.setDos(dos);
        } catch (Exception e) {
            System.err.println("Unable to connect ivms server " + serverAddr + ":" + port + " ERROR " + e.toString());
        }
        return connection;
    }

    public VReturn addChannels(long loginSessionId, ArrayList<VChannel> vChannels) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vChannels);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to get response during 'addChannels' " + e.toString());
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 2, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addChannels' " + e.toString());
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = new byte[returnSize];
                    in.readFully(contains);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addChannels' " + e.toString());
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    public VReturn addGroup(long loginSessionId, VGroup vGroup) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vGroup);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to get response during 'addGroup' " + e.toString());
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 101, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addGroup' " + e.toString());
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = new byte[returnSize];
                    in.readFully(contains);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addGroup' " + e.toString());
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    public VReturn addLocation(long loginSessionId, VLocation vLocation) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vLocation);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to get response during 'addLocation' " + e.toString());
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 121, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addLocation' " + e.toString());
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = new byte[returnSize];
                    in.readFully(contains);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addLocation' " + e.toString());
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    public VReturn addRecording(long loginSessionId, VRecording vRecording) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vRecording);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to get response during 'addRecording' " + e.toString());
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 81, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addRecording' " + e.toString());
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = new byte[returnSize];
                    in.readFully(contains);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addRecording' " + e.toString());
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    public VReturn addUser(long loginSessionId, VLoginUser vLoginUser) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vLoginUser);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to get response during 'addUser' " + e.toString());
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 161, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addUser' " + e.toString());
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = new byte[returnSize];
                    in.readFully(contains);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addUser' " + e.toString());
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    public VReturn addUserProfile(long loginSessionId, VUserProfile vUserProfile) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = null;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(vUserProfile);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addUserProfile' " + e.toString());
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 141, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'addUserProfile' " + e.toString());
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = new byte[returnSize];
                    in.readFully(contains);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'addUserProfile' " + e.toString());
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    public VReturn controlPtz(long loginSessionId, PtzAction ptzAction) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        VTcpConnection tcpClientInfo = openWrapperConnection(2501);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = null;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(ptzAction);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'controlPtz' " + e.toString());
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 180, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'controlPtz' " + e.toString());
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = new byte[returnSize];
                    in.readFully(contains);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'controlPtz' " + e.toString());
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    
    public VReturn deleteAllChannels(long loginSessionId) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        //sole connection opened for single call: shall be closed in the end to release resources
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            totalNetworkLength = 0;
            //get the header
            byte[] request = getHeader((short) 4, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'deleteAllChannels' " + e.toString());
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = new byte[returnSize];
                    in.readFully(contains);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'deleteAllChannels' " + e.toString());
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

    public VReturn deleteChannel(long loginSessionId, VChannelRelation channelRelation) {
        int totalNetworkLength;
        int returnSize;
        VReturn vReturn = new VReturn();
        VTcpConnection tcpClientInfo = openWrapperConnection(2502);
        if (tcpClientInfo != null) {
            DataInputStream in = tcpClientInfo.getDis();
            DataOutputStream out = tcpClientInfo.getDos();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            byte[] data = null;
            try {
                oos = new ObjectOutputStream(bos);
                oos.writeObject(channelRelation);
                oos.flush();
                oos.close();
                bos.close();
                data = bos.toByteArray();
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'deleteChannel' " + e.toString());
                return vReturn;
            }
            totalNetworkLength = data.length;
            //get the header
            byte[] request = getHeader((short) 3, loginSessionId, totalNetworkLength);
            try {
                out.write(request);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                vReturn.setReturnValue(1505);
                vReturn.setMessage("Unable to send request during 'deleteChannel' " + e.toString());
                return vReturn;
            }
            try {
                returnSize = in.readInt();
                if (returnSize > 0) {
                    byte[] contains = new byte[returnSize];
                    in.readFully(contains);
                    ByteArrayInputStream bais = new ByteArrayInputStream(contains);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    vReturn = (VReturn) ois.readObject();
                }
            } catch (IOException e) {
                vReturn.setReturnValue(1506);
                vReturn.setMessage("Unable to get response during 'deleteChannel' " + e.toString());
                return vReturn;
            } catch (ClassNotFoundException e) {
                vReturn.setReturnValue(1507);
                vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
                return vReturn;
            }
            closeWrapperConnection(tcpClientInfo);
        } else {
            vReturn.setReturnValue(1504);
        }
        return vReturn;
    }

}
